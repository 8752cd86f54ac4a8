/*
 * Holds the card and its two TextViews as final fields set once. The class is not final, so
 * another binding can extend it. title and description share a type, so argument order alone maps
 * them.
 */
package cards;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout layout_item_notification (one row of the notification list), as
 * CardViewHolder reads it; LayoutItemNotificationBinding, which ContentAdapter inflates, is this
 * binding.
 */
public class CardBinding {
    public final MaterialCardView root;
    public final TextView title;
    public final TextView description;

    public CardBinding(MaterialCardView root, TextView title, TextView description) {
        this.root = root;
        this.title = title;
        this.description = description;
    }
}
