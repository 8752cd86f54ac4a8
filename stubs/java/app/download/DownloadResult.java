package app.download;

/**
 * Placeholder for the base of a library-internal data store's states (FailedResult is its final
 * one); only ErrorHandlerCallback's dead kind 0 makes one.
 */
public abstract class DownloadResult {
    protected DownloadResult() {
    }
}
