package handlers;

/** Placeholder for firebase-components' EventHandler, which R8 merged into MultiplexCallback. */
public interface EventHandler {
    void dispatch(Event event);
}
