// Stand-in for com.android.volley (Volley): NetworkError, one kind of VolleyError.
package com.android.volley;

/** Indicates that there was a network error when performing a Volley request. */
public class NetworkError extends VolleyError {
    public NetworkError() {
    }

    public NetworkError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
