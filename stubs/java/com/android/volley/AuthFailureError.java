// Stand-in for com.android.volley (Volley): AuthFailureError, one kind of VolleyError.
package com.android.volley;

/** Error indicating that there was an authentication failure (HTTP 401 or 403). */
public class AuthFailureError extends VolleyError {
    /**
     * Volley's Intent constructor and getResolutionIntent are absent here.
     */
    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse networkResponse) {
        super(networkResponse);
    }

    public AuthFailureError(Throwable cause) {
        super(cause);
    }
}
