/*
 * Inflates the notification card and checks that its title and description exist before it hands
 * the card and both texts to CardBinding.
 */
package com.branovik.assamboardsolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import cards.CardBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of layout layout_item_notification; CardViewHolder holds it as cards.CardBinding. */
public final class LayoutItemNotificationBinding extends CardBinding {

    public LayoutItemNotificationBinding(MaterialCardView root, TextView title, TextView description) {
        super(root, title, description);
    }

    public static LayoutItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but unattached gives the card the parent's layout parameters.
        // addView attaches it only when asked, and a null parent with attachToParent true throws
        // there.
        View view = inflater.inflate(LayoutIds.layout_item_notification, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the view being looked for, so the exception names the first one missing.
        // For example, it names the description id when only the title is found.
        int id = ViewIds.title;
        TextView title = (TextView) view.findViewById(id);
        if (title != null) {
            id = ViewIds.description;
            TextView description = (TextView) view.findViewById(id);
            if (description != null) {
                return new LayoutItemNotificationBinding((MaterialCardView) view, title, description);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
