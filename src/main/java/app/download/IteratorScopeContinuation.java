package app.download;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Continuation object for the static x4.d_2.b call. Its source and iterator survive suspensions.
 */
public final class IteratorScopeContinuation extends R5.c_2 {

    public final x4.d_2 owner;

    public int state;

    public Object input;

    public Serializable source;

    public Iterator iterator;

    public IteratorScopeContinuation(x4.d_2 downloadState, P5.e_2 continuation2) {
        super(continuation2);
        this.owner = downloadState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the top bit of state and then calls x4.d_2.b again with null arguments and this
        // object.
        this.state |= 0x80000000;
        return x4.d_2.b(owner, null, null, this);
    }
}
