/*
 * A sequence that can fold a further drop into itself instead of being wrapped.
 */
package sequence;

public interface DroppableSequence extends Sequence {
    Sequence drop(int n);
}
