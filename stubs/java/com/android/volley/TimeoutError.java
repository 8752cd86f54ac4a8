// Stand-in for com.android.volley (Volley): TimeoutError, one kind of VolleyError.
package com.android.volley;

/** Indicates that the connection or the socket timed out. */
public class TimeoutError extends VolleyError {
    public TimeoutError() {
    }
}
