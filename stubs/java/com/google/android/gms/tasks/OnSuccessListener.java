// Stand-in for com.google.android.gms.tasks (Play services Tasks): OnSuccessListener.
package com.google.android.gms.tasks;

/** Called when a Task completes successfully. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
