/*
 * A sequence that keeps only the source elements whose null check equals expected. With expected
 * fixed to false it yields the non-null elements, and SequenceIterator does the filtering lazily
 * as elements are requested.
 */
package sequence;

import java.util.Iterator;

import functions.ValueCallback;

public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final boolean expected;
    public final ValueCallback predicate;

    public FilteringSequence(TransformSequence sequence) {
        IsNullPredicate isNullPredicate = IsNullPredicate.IS_NULL;
        this.source = sequence;
        this.expected = false;
        this.predicate = isNullPredicate;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
