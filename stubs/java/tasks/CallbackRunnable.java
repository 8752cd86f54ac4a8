package tasks;

/**
 * Placeholder for Retrofit's internal task that delivers an answer on its callback executor
 * (ApiCallback's dead default kind); nothing in the app reaches it, and run() says so if it is.
 */
public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(Object callback, Object delegate, Object answer, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("no Retrofit executor call here");
    }
}
