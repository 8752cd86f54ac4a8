/*
 * DownloadResult variant carrying the throwable a download ended with; a null argument throws at
 * construction.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends DownloadResult {

    public final Throwable exception;

    public FailedResult(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        exception = finalException;
    }
}
