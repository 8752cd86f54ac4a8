package app.handler;

import com.android.volley.Response;

/** A Volley answer listener for a String body (ResponseHandler is one). */
public interface ResponseCallback extends Response.Listener<String> {
}
