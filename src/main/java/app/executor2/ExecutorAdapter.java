/*
 * Forwards each submitted command to one of three kinds of target, chosen per instance by the kind
 * value fixed at construction.
 */
package app.executor2;

import android.os.Handler;

import executor.ExecutorContainer;
import host.ExecutorHost;
import runnable.RunnableWrapper;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int kind;

    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 posts to the Handler held by an ExecutorContainer, 1 wraps the command in a
        // RunnableWrapper for a plain Executor, and every other value goes to the executor an
        // ExecutorHost returns; a target of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                ((Handler) ((ExecutorContainer) target).handler).post(command);
                return;
            case 1:
                ((Executor) target).execute(new RunnableWrapper(command));
                return;
            default:
                ((ExecutorHost) target).getExecutor().execute(command);
                return;
        }
    }
}
