package upload;

import metrics.DropReason;

/** Placeholder for datatransport's dropped-event record (MultiplexCallback.writeEvents). */
public final class EventRecord {
    public final String name;
    public final long count;
    public final DropReason reason;

    public EventRecord(String name, long count, DropReason reason) {
        this.name = name;
        this.count = count;
        this.reason = reason;
    }
}
