// Stand-in for com.google.android.gms.tasks (Play services Tasks): CancellationTokenSource.
package com.google.android.gms.tasks;

/** Creates cancellation tokens; cancel() marks the source as cancelled. */
public class CancellationTokenSource {
    private volatile boolean cancellationRequested;

    public CancellationTokenSource() {
    }

    public void cancel() {
        // Only sets a flag; no getToken here.
        cancellationRequested = true;
    }
}
