// Stand-in for com.google.android.play.core.integrity (Play Integrity): IntegrityManagerFactory.
package com.google.android.play.core.integrity;

import android.content.Context;

/** Makes the IntegrityManager. */
public class IntegrityManagerFactory {
    private IntegrityManagerFactory() {
    }

    public static IntegrityManager create(Context context) {
        return new IntegrityManager() {
        };
    }
}
