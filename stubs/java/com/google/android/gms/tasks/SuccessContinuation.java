// Stand-in for com.google.android.gms.tasks (Play services Tasks): SuccessContinuation.
package com.google.android.gms.tasks;

/** A function that is called to continue execution after successful completion of a Task. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
