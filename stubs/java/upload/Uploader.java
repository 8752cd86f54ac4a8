package upload;

/**
 * Placeholder for datatransport's uploader (its event and metrics stores), whose critical sections are
 * held in MultiplexCallback.writeEvents. Nothing in the app makes one.
 */
public final class Uploader {
    public Object eventStore;
    public Object metricsStore;
}
