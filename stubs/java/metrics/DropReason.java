package metrics;

/** Placeholder for datatransport's dropped-event reason (MultiplexCallback.writeEvents). */
public enum DropReason {
    /**
     * Only this value exists here; datatransport's reasons also include CACHE_FULL and
     * MESSAGE_TOO_OLD.
     */
    INVALID_PAYLOD
}
