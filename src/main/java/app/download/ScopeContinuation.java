/*
 * Keeps suspension state for StoreUpdater.update; on resume it stores the delivered value in
 * input, sets the top bit of state and calls update(null, this), returning its result.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends R5.c_2 {

    public final StoreUpdater owner;

    public int state;

    public Object input;

    public Object result;

    public Z5.q_2 channel;

    public Object value;

    public DownloadManager target;

    public Object key;

    public ScopeContinuation(StoreUpdater owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.update(null, this);
    }
}
