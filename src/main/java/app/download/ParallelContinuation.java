/*
 * Keeps suspension state for DownloadManager.downloadChunk with two spare slots, first and second;
 * on resume it stores the delivered value in input, sets the top bit of state and calls
 * downloadChunk with this object.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class ParallelContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object input;

    public Object first;

    public Object second;

    public ParallelContinuation(DownloadManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= 0x80000000;
        return owner.downloadChunk(this);
    }
}
