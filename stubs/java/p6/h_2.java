package p6;

/**
 * Placeholder for a library-internal job that ErrorHandlerCallback's dead kind 8 finishes; nothing
 * in the app makes one, and b() says so if it is ever reached.
 */
public final class h_2 {
    private h_2() {
    }

    public void b() {
        throw new UnsupportedOperationException("no library job here");
    }
}
