// Not Glide: com.bumptech.glide.LifecycleScopes is the app's name for androidx.lifecycle's
// lifecycleScope getter (LifecycleOwnerKt.getLifecycleScope); this thin class hands each call to it,
// because renaming its call sites would change more of the app's lines than may change.
package com.bumptech.glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
