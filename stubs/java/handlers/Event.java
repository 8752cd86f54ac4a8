package handlers;

/** Placeholder for firebase-components' Event (MultiplexCallback.dispatch); nothing makes one. */
public final class Event {
    /**
     * Unlike firebase's generic Event, this carries no type or payload.
     */
    private Event() {
    }
}
