// Stand-in for com.android.volley (Volley): NoConnectionError, one kind of VolleyError.
package com.android.volley;

/** Error indicating that no connection could be established when performing a Volley request. */
public class NoConnectionError extends NetworkError {
    public NoConnectionError() {
    }

    public NoConnectionError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
