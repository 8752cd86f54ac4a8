// Not Glide: R8's copy of com.android.volley.toolbox.Volley.newRequestQueue, merged into this class of
// the Glide package, which the app's Volley screens call by this obfuscated name. Not a library: this
// thin class hands the call to the real one, because renaming its call sites would change more of the
// app's lines than may change.
package com.bumptech.glide;

import android.content.Context;

import network.NetworkQueue;

public final class c_2 {
    private c_2() {
    }

    /** Volley.newRequestQueue(context): a started queue. */
    public static NetworkQueue l(Context context) {
        NetworkQueue queue = new NetworkQueue();
        queue.start();
        return queue;
    }
}
