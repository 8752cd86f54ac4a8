/*
 * Adapts a DelimitedSequence to Iterable so it can be used in a for-each loop; each iterator()
 * call asks the sequence for a new iterator.
 */
package sequence;

import markers.MappedMarker;
import text.DelimitedSequence;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, MappedMarker {
    public final Sequence source;

    public SequenceIterable(DelimitedSequence delimitedSequence) {
        this.source = delimitedSequence;
    }

    @Override
    public Iterator iterator() {
        return ((Sequence) this.source).iterator();
    }
}
