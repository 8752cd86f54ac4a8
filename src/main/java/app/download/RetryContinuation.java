/*
 * Keeps suspension state for DownloadManager.transform; on resume it stores the delivered value in
 * input, sets the top bit of state and calls transform with this object first and two nulls after
 * it.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object input;

    public DownloadManager target;

    public Object first;

    public Object second;

    public RetryContinuation(DownloadManager downloadManager, Continuation continuation) {
        super(continuation);
        owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.transform(this, null, null);
    }
}
