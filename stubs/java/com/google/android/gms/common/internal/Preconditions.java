// Stand-in for com.google.android.gms.common.internal (Play services base): Preconditions, with only
// the check that the app calls.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns string, or throws IllegalArgumentException(errorMessage) when it is null or empty. */
    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}
