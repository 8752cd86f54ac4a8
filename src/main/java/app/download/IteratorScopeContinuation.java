/*
 * Keeps suspension state for the static x4.d_2.b, with an iterator and a source slot. On resume it
 * stores the delivered value, sets the top bit of state and calls x4.d_2.b(owner, null, null,
 * this).
 */
package app.download;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class IteratorScopeContinuation extends R5.c_2 {

    public final x4.d_2 owner;

    public int state;

    public Object input;

    public Serializable source;

    public Iterator iterator;

    public IteratorScopeContinuation(x4.d_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= 0x80000000;
        return x4.d_2.b(owner, null, null, this);
    }
}
