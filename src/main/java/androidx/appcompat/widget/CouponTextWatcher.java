/*
 * Only afterTextChanged acts; the other two callbacks are empty. After every edit, the whole field
 * is trimmed and tested for zero length.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;

/**
 * The app's own TextWatcher, not an appcompat class (SubscriptionDetailPage imports it under this
 * name). Watches the coupon field of SubscriptionDetailPage (kind 3): once the field is emptied, the
 * applied coupon no longer stands, so the page's price and Apply button are reset.
 */
public final class CouponTextWatcher implements TextWatcher {
    public final SubscriptionDetailPage page;
    public final int kind;

    public CouponTextWatcher(SubscriptionDetailPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Trimming first makes a field of spaces count as empty: "  " trims to "" and resets the
        // coupon, while " A" trims to "A" and leaves it.
        if (s.toString().trim().length() == 0) {
            page.resetCoupon();
        }
    }
}
