// Stand-in for com.android.volley (Volley): VolleyError, the failure handed to Response.ErrorListener.
package com.android.volley;

/** Exception style class encapsulating Volley errors. */
public class VolleyError extends Exception {
    /** The answer of the server for an HTTP error status, or null when no answer came. */
    public final NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        networkResponse = response;
    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        // This stub reads the time from networkResponse, whereas Volley returns a separately
        // stored value that its network layer sets, so the results can differ.
        return networkResponse == null ? 0 : networkResponse.networkTimeMs;
    }
}
