// Stand-in for com.google.android.gms.tasks (Play services Tasks): OnFailureListener.
package com.google.android.gms.tasks;

/** Called when a Task fails with an exception. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
