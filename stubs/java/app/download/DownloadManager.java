package app.download;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Placeholder for a library-internal file-backed data store (its active-file set, lock and state
 * events), whose code is held in ErrorHandlerCallback's dead kind 0; nothing in the app makes one, so
 * none of these is ever reached; each says so if it is.
 */
public final class DownloadManager {
    public static final Object LOCK = new Object();
    public static final Set<String> ACTIVE_DOWNLOADS = new HashSet<>();
    public final Events events;

    private DownloadManager() {
        this.events = new Events();
    }

    public File getFile() {
        throw new UnsupportedOperationException("no library data store here");
    }

    /** The store's state events. */
    public static final class Events {
        private Events() {
        }

        public void g(DownloadResult state) {
            throw new UnsupportedOperationException("no library data store here");
        }
    }
}
