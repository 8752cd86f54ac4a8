// Stand-in for com.google.android.gms.tasks (Play services Tasks): RuntimeExecutionException.
package com.google.android.gms.tasks;

/** Thrown by Task.getResult() when the task failed; the cause is the task's exception. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
