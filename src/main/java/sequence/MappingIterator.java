/*
 * An iterator that applies the parent TransformSequence's transform to each source element as that
 * element is fetched.
 */
package sequence;

import functions.ValueCallback;
import markers.MappedMarker;

import java.util.Iterator;

public final class MappingIterator implements Iterator, MappedMarker {
    public final TransformSequence parent;
    public final Iterator iterator;

    public MappingIterator(TransformSequence transformSequence) {
        super();
        this.parent = transformSequence;
        this.iterator = ((Sequence) transformSequence.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        // One source element always maps to exactly one result, which is why hasNext can delegate
        // directly to the source iterator.
        ValueCallback transform = this.parent.transform;
        Object next = this.iterator.next();
        return transform.invoke(next);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
