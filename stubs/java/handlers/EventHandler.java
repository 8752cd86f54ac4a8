package handlers;

/** Placeholder for firebase-components' EventHandler, whose code MultiplexCallback's dead kinds hold. */
public interface EventHandler {
    void dispatch(Event event);
}
