/*
 * A lazy sequence that skips the first count elements of its source. DropIterator does the
 * skipping when iteration begins, and repeated drops are merged into one count where possible.
 */
package sequence;

import iterators.DropIterator;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DropSequence implements Sequence, DroppableSequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = sequence;
        this.count = count;
        // The fields are set before this check, but a negative count still aborts construction.
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // For example, count 5 with n 3 gives one DropSequence over the original source that skips
        // 8; Integer.MAX_VALUE plus 1 goes negative, which takes the wrapping path.
        int total = this.count + n;
        // On overflow, wrap this sequence instead of merging the counts
        return total < 0 ? new DropSequence(this, n) : new DropSequence(this.source, total);
    }

    @Override
    public Iterator iterator() {
        return new DropIterator(this);
    }
}
