package network;

import java.util.concurrent.Executor;

/**
 * Placeholder for Retrofit's internal executor-callback call (ApiCallback's dead default kind hands
 * its answer to this call's executor); nothing in the app makes one.
 */
public final class ExecutorCall {
    public final Executor callbackExecutor;

    private ExecutorCall() {
        // Always null, unlike Retrofit's call, which is handed its executor.
        this.callbackExecutor = null;
    }
}
