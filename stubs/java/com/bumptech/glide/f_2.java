// Not Glide: R8 merged two small library helpers into this class of the Glide package, and the app's
// view-binding code calls them by this obfuscated name on some 280 lines. Rewriting each call would
// change more of the app's lines than the project may change (a tenth in all), so the class stays
// under its name and hands each call to the real helper:
//   p = androidx.viewbinding.ViewBindings.findChildViewById, f = gms Preconditions.checkNotEmpty.
package com.bumptech.glide;

import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    /** ViewBindings.findChildViewById: the view with this id among rootView's children, or null. */
    public static <T extends View> T p(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Preconditions.checkNotEmpty: value, or IllegalArgumentException(message) when it is empty. */
    public static String f(String message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
