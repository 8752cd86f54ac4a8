// Stand-in for com.google.android.gms.tasks (Play services Tasks): Tasks, ready-made Tasks.
package com.google.android.gms.tasks;

/** Factory for completed Tasks. */
public final class Tasks {
    private Tasks() {
    }

    /** A Task that has completed successfully with the given result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /** A Task that has failed with the given exception. */
    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
