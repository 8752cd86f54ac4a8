/*
 * Holds one plan row's root and its three TextViews, each assigned once. The texts share a type,
 * so the argument order (amount, name, time) alone ties each view to its field.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of layout subscrption_item, one plan row of the subscription list. */
public final class SubscriptionBinding {
    public final LinearLayout root;
    /** amount */
    public final TextView amountText;
    /** name */
    public final TextView nameText;
    /** time */
    public final TextView timeText;

    public SubscriptionBinding(LinearLayout root, TextView amountText, TextView nameText, TextView timeText) {
        this.root = root;
        this.amountText = amountText;
        this.nameText = nameText;
        this.timeText = timeText;
    }
}
