/*
 * The default dispatch only works when the implementer is an ExecutorContainer; it runs tasks on
 * that container's executor.
 */
package app.executor2;

import executor.ExecutorContainer;
import work.WorkExecutor;

public interface ExecutorBridge {
    default void dispatch(Runnable task) {
        ((WorkExecutor) ((ExecutorContainer) this).executor).execute(task);
    }
}
