package sync;

/** Placeholder for datatransport's SynchronizationGuard.CriticalSection (MultiplexCallback). */
public interface CriticalSection {
    Object writeEvents();
}
