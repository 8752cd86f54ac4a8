/*
 * Keeps suspension state for DownloadManager.writeState; on resume it stores the delivered value
 * in input, sets the top bit of state and calls writeState with this object.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class GroupContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object input;

    public DownloadManager target;

    public GroupContinuation(DownloadManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.writeState(this);
    }
}
