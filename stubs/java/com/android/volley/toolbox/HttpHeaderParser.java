// Stand-in for com.android.volley.toolbox (Volley): HttpHeaderParser, the charset and cache-header
// reading that StringRequest uses.
package com.android.volley.toolbox;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

/** Utility methods for parsing HTTP headers. */
public class HttpHeaderParser {

    private static final String HEADER_CONTENT_TYPE = "Content-Type";

    private static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";

    /**
     * Extracts a {@link Cache.Entry} from a {@link NetworkResponse}. This stand-in keeps no cache, so
     * the entry only records the data, the ETag and the headers, and is expired at once.
     */
    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        // Unlike Volley, which returns null when Cache-Control says no-cache or no-store, this
        // stub always returns an entry.
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        entry.responseHeaders = response.headers;
        return entry;
    }

    /**
     * Retrieve a charset from headers
     *
     * @param headers An {@link java.util.Map} of headers
     * @param defaultCharset Charset to return if none can be found
     * @return Returns the charset specified in the Content-Type of this header, or the
     *     defaultCharset if none can be found.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get(HEADER_CONTENT_TYPE);
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return defaultCharset;
    }

    /** Returns the charset specified in the Content-Type of this header, or the HTTP default (ISO-8859-1) if none can be found. */
    public static String parseCharset(Map<String, String> headers) {
        return parseCharset(headers, DEFAULT_CONTENT_CHARSET);
    }
}
