// Stand-in for com.bumptech.glide (Glide): with(...) gives a RequestManager whose requests fetch
// the image over HTTP (or from a file) on a background thread and set the decoded bitmap on the
// ImageView on the main thread, showing the placeholder meanwhile and the error drawable on failure.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        // Each call builds a new RequestManager tied to no lifecycle, so requests are not paused
        // or cleared when the activity stops, unlike Glide.
        return new RequestManager(context);
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
