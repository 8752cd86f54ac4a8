// Stand-in for com.razorpay (Razorpay Checkout SDK): internal OpinionatedSoln list-item helper; does nothing here.
package com.razorpay;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/** An SDK-internal helper for list item clicks; a no-op here. */
public final class OpinionatedSoln {
    private OpinionatedSoln() {
    }

    public static void a(Activity activity, AdapterView<?> parent, View view, int position, long id) {
    }
}
