package app.handler;

/**
 * Placeholder for the datatransport event store's database function interface, whose code is held
 * in ResponseHandler (its apply). Nothing in the app calls it.
 */
public interface DatabaseFunction {
    Object apply(Object db);
}
