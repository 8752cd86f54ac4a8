// Stand-in for com.android.volley (Volley): ClientError, one kind of VolleyError.
package com.android.volley;

/** Indicates that the server responded with an error response indicating that the client has erred (HTTP 4xx). */
public class ClientError extends ServerError {
    public ClientError() {
    }

    public ClientError(NetworkResponse networkResponse) {
        super(networkResponse);
    }
}
