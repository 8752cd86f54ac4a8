// Stand-in for com.android.volley (Volley): Cache, only its Entry, the cache metadata that a parsed
// Response carries. This stand-in keeps no cache: every request goes to the network.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public interface Cache {
    /** Data and metadata for an entry returned by the cache. */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        /**
         * Volley's Entry also has allResponseHeaders, a full header list; absent here.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
