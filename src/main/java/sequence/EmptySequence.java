/*
 * A stateless sequence with no elements: iteration returns the shared empty iterator, and dropping
 * any number returns the same instance.
 */
package sequence;

import containers.EmptyIteratorImpl;

import java.util.Iterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    /**
     * The only instance, created once in the static block.
     */
    public static final EmptySequence EMPTY;

    @Override
    public Sequence drop(int n) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIteratorImpl.INSTANCE;
    }

    static {
        EmptySequence emptySequence = new EmptySequence();
        EMPTY = emptySequence;
    }
}
