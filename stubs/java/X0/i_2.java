package X0;

/**
 * Placeholder for a library-internal resolvable future (ErrorHandlerCallback's dead kind 1); nothing
 * in the app makes one, so none of these is ever reached; each says so if it is.
 */
public final class i_2 {
    private i_2() {
    }

    public boolean isDone() {
        throw new UnsupportedOperationException("no library future here");
    }

    public boolean cancel(boolean mayInterrupt) {
        throw new UnsupportedOperationException("no library future here");
    }

    public boolean k(Throwable cause) {
        throw new UnsupportedOperationException("no library future here");
    }
}
