package w6;

/**
 * Placeholder for OkHttp's internal disk cache, whose journal-error flag (w) ErrorHandlerCallback's
 * dead default kind sets; nothing in the app makes one.
 */
public final class j_2 {
    public boolean w;

    private j_2() {
    }
}
