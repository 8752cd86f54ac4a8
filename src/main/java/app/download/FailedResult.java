package app.download;

import k4.W_2;

/**
 * Download result that carries the exception which ended the download. The constructor rejects a
 * null cause.
 */
public final class FailedResult extends DownloadResult {

    public final Throwable exception;

    public FailedResult(Throwable th) {
        super();
        W_2.h(th, "finalException");
        exception = th;
    }
}
