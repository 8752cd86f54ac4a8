/*
 * Wraps a ResponseHandler built from the caller's refs and forwards every Volley response string
 * to it unchanged.
 */
package responses;

import app.handler.ResponseHandler;

import com.android.volley.Response;
import com.branovik.assamboardsolutions.fragments.HomeFragment;

import kotlin.jvm.internal.Ref;

/**
 * The answer of api/artical-list on the home tab: ResponseHandler's kind 1 (notices, recent
 * updates and results into their lists and sliders).
 */
public final class ArticleResponseListener implements Response.Listener<String> {
    public final ResponseHandler handler;

    public ArticleResponseListener(Ref.ObjectRef notices, Ref.ObjectRef recent, Ref.ObjectRef results, HomeFragment fragment, int kind) {
        // The refs are the caller's own objects, so the handler and the caller fill and read the
        // same holders.
        this.handler = new ResponseHandler(notices, recent, results, fragment, kind);
    }

    @Override
    public final void onResponse(String response) {
        handler.onResponse(response);
    }
}
