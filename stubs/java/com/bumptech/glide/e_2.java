// Not Glide: R8's copy of androidx.lifecycle's lifecycleScope getter, merged into this class of the
// Glide package; the app's activities launch their loaders through it by this obfuscated name
// (about 20 lines). Kept under its name for the same line-count reason as f_2; it hands the call to
// the real getter.
package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class e_2 {
    private e_2() {
    }

    /** LifecycleOwner.lifecycleScope: the owner's scope, cancelled when it is destroyed. */
    public static CoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
