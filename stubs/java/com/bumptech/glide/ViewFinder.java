// Not Glide: com.bumptech.glide.ViewFinder is the app's name for androidx.viewbinding.ViewBindings;
// this thin class hands each call to it, because renaming its call sites would change more of the
// app's lines than may change.
package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
