/*
 * Static helpers that build sequences from an iterator or from a seed value.
 */
package sequence;

import app.download.FactoryLambda;

import containers.WrappedSequence;
import generators.NextValueFunction;

import java.util.Iterator;

import results.ResultUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class SequenceBuildersKt extends ResultUtils {
    public static Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new WrappedSequence(iterator, 2);
        // The result is wrapped in OnceSequence unless it already is one.
        return sequence instanceof OnceSequence ? sequence : new OnceSequence(sequence);
    }

    public static Sequence generateSequence(Object seed, NextValueFunction nextFunction) {
        Sequence sequence;
        // A null seed gives the empty sequence, not a sequence whose first element is null.
        if (seed == null) {
            sequence = EmptySequence.EMPTY;
        } else {
            // Builds a mode-2 TransformSequence: the factory supplies the seed and nextFunction
            // derives each following value.
            sequence = new TransformSequence(new FactoryLambda(seed, 5), nextFunction);
        }
        return sequence;
    }
}
