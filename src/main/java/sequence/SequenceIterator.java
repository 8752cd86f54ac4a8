/*
 * A lookahead iterator shared by filtering and take-while sequences. hasNext fetches from the
 * source until it has a candidate or runs out and buffers the result. next returns the buffered
 * element and resets the lookahead, so alternating calls never skip or repeat an element. Both
 * kinds reject remove, because the sequences are read-only.
 */
package sequence;

import functions.ValueCallback;
import markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, MappedMarker {
    // 0: filtering iterator, otherwise: iterator that stops at the first rejected element
    public final int kind;
    public Object value;
    public final Sequence source;
    public final Iterator iterator;
    /**
     * -1 means no lookahead has been done, 1 means value holds the next element, and 0 means the
     * sequence is finished.
     */
    public int state;

    public SequenceIterator(FilteringSequence filteringSequence) {
        super();
        this.kind = 0;
        this.source = filteringSequence;
        this.iterator = ((Sequence) filteringSequence.source).iterator();
        this.state = -1;
    }

    public SequenceIterator(TransformSequence transformSequence) {
        super();
        this.kind = 1;
        this.source = transformSequence;
        this.iterator = ((Sequence) transformSequence.source).iterator();
        this.state = -1;
    }

    public final void findNext() {
        Object next;
        while (true) {
            Iterator iterator = this.iterator;
            if (iterator.hasNext()) {
                next = iterator.next();
                // The cast holds only for kind 0, where the first constructor stored a
                // FilteringSequence.
                ValueCallback valueCallback = ((FilteringSequence) this.source).predicate;
                Sequence sequence = this.source;
                // An element is kept when the predicate result equals expected. For example, with
                // IsNullPredicate and expected false, a null element gives true, which is not
                // false, so the loop continues past it.
                if (((Boolean) valueCallback.invoke(next)).booleanValue() != ((FilteringSequence) sequence).expected) {
                    continue;
                }
                break;
            }
            // The source ran out with no match, so later calls report the end without touching the
            // source again.
            this.state = 0;
            return;
        }
        this.value = next;
        this.state = 1;
    }

    public final void findNextMapped() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            ValueCallback predicate = ((TransformSequence) this.source).transform;
            // A rejected element ends iteration for good: it is consumed but not buffered, and
            // state 0 stops any further lookahead.
            if (((Boolean) predicate.invoke(next)).booleanValue()) {
                this.state = 1;
                this.value = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public boolean hasNext() {
        boolean found = false;
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    findNext();
                }
                if (this.state == 1) {
                    found = true;
                }
                return found;
            default:
                if (this.state == -1) {
                    findNextMapped();
                }
                if (this.state == 1) {
                    found = true;
                }
                return found;
        }
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    findNext();
                }
                // State is 1 here whenever it is not 0, because a -1 state has just been resolved
                // by findNext.
                if (this.state != 0) {
                    Object current = this.value;
                    // Clearing value releases the reference, and resetting state to -1 makes the
                    // next call look ahead again.
                    this.value = null;
                    this.state = -1;
                    return current;
                }
                // The end of the sequence is reported as required by the Iterator contract.
                throw new NoSuchElementException();
            default:
                if (this.state == -1) {
                    findNextMapped();
                }
                if (this.state != 0) {
                    Object current = this.value;
                    this.value = null;
                    this.state = -1;
                    return current;
                }
                throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
