/*
 * Keeps suspension state for DownloadManager.iterate, with slots for a StoreUpdater, a buffer,
 * scratch values and an iterator. On resume it stores the delivered value in input, sets the top
 * bit of state and calls iterate with this object.
 */
package app.download;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object input;

    public StoreUpdater source;

    public Serializable buffer;

    public Object scratch;

    public Object pending;

    public Iterator iterator;

    public DownloadManager value;

    public IteratorContinuation(DownloadManager downloadManager, Continuation continuation) {
        super(continuation);
        owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        state |= 0x80000000;
        return owner.iterate(this);
    }
}
