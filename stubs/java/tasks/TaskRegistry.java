package tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholder for firebase-messaging's request deduplicator, whose continuation is held in
 * MultiplexCallback.then. Nothing in the app makes one.
 */
public final class TaskRegistry {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
