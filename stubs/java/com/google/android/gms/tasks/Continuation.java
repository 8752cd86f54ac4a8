// Stand-in for com.google.android.gms.tasks (Play services Tasks): Continuation.
package com.google.android.gms.tasks;

/** A function that is called to continue execution after completion of a Task. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
