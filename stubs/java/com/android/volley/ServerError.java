// Stand-in for com.android.volley (Volley): ServerError, one kind of VolleyError.
package com.android.volley;

/** Indicates that the server responded with an error response. */
public class ServerError extends VolleyError {
    public ServerError() {
    }

    public ServerError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
