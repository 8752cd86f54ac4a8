// Stand-in for com.android.volley (Volley): NetworkResponse, the raw answer of the server.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

/** Data and headers returned from the network. */
public class NetworkResponse {
    /** The HTTP status code. */
    public final int statusCode;
    /** Raw data from this response. */
    public final byte[] data;
    /** Response headers (keys compared without case). */
    public final Map<String, String> headers;
    /** True if the server returned a 304 (Not Modified). */
    public final boolean notModified;
    /** Network roundtrip time in milliseconds. */
    public final long networkTimeMs;

    /**
     * Volley's allHeaders list and its List<Header> constructors are absent here.
     */
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public NetworkResponse(byte[] data) {
        this(200, data, Collections.<String, String>emptyMap(), false, 0);
    }

    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }
}
