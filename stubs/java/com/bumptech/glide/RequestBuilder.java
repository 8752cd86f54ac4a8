// Stand-in for com.bumptech.glide (RequestBuilder): one image request; into(ImageView) shows the
// placeholder, fetches and decodes the image on a background thread, and sets the bitmap (or the
// error drawable) on the main thread unless a later request has been made into the same view.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestBuilder<TranscodeType> {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // The latest request made into each view, touched on the main thread only.
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String model;
    private int placeholderId;
    private int errorId;

    RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    /**
     * Glide throws when into is called off the main thread, but this stub does not check, even
     * though CURRENT must only be touched on the main thread.
     */
    public void into(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("You must pass in a non null View");
        }
        CURRENT.put(view, this);
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        } else {
            view.setImageDrawable(null);
        }
        if (model == null || model.isEmpty()) {
            onLoaded(view, null);
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetch(model);
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            MAIN.post(() -> onLoaded(view, result));
        });
    }

    private void onLoaded(ImageView view, Bitmap bitmap) {
        if (CURRENT.get(view) != this) {
            return;
        }
        CURRENT.remove(view);
        if (bitmap != null) {
            view.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
        } else if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }

    /**
     * Each call fetches and decodes the image afresh at full size. There is no memory or disk
     * cache, and no downsampling to the view's size as Glide does.
     */
    private static Bitmap fetch(String model) throws Exception {
        if (model.startsWith("http://") || model.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(model).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        String path = model.startsWith("file://") ? model.substring("file://".length()) : model;
        return BitmapFactory.decodeFile(path);
    }
}
