/*
 * Holds a source and a callback and leaves all the work to the iterator that mode selects. The
 * source is a Sequence in modes 0 and 1 and a seed producer in mode 2, so its type depends on
 * which constructor was used.
 */
package sequence;

import java.util.Iterator;

import functions.ValueCallback;
import functions.ValueProducer;

public final class TransformSequence implements Sequence {
    // 0: take while, 1: map, 2: generated from a seed
    public final int mode;
    public final Object source;
    public final ValueCallback transform;

    public TransformSequence(Sequence sequence, ValueCallback valueCallback, int mode) {
        this.mode = mode;
        // Both branches store the same fields, so mode alone decides how the sequence behaves.
        if (mode != 1) {
            this.source = sequence;
            this.transform = valueCallback;
            return;
        }
        this.source = sequence;
        this.transform = valueCallback;
    }

    public TransformSequence(ValueProducer seedProducer, ValueCallback valueCallback) {
        this.mode = 2;
        this.source = seedProducer;
        this.transform = valueCallback;
    }

    @Override
    public Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                return new MappingIterator(this);
            // Any mode other than 0 or 1 gets the generator iterator, including such a value
            // passed to the first constructor.
            default:
                return new GeneratorIterator(this);
        }
    }
}
