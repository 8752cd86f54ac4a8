/*
 * Resuming stores the resumed value, marks label, and calls getLocalFileIfExists again with this
 * object as the continuation. That method thus receives the saved context, result and label in
 * place of its normal arguments.
 */
package adapters;

import android.content.Context;

import continuation.Continuation2;
import suspension.ContinuationImpl;

/**
 * Holds the state of one suspended getLocalFileIfExists call on the adapter between resumptions.
 */
public final class QuestionPaperFileContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final QuestionPaperAdapter adapter;

    public QuestionPaperFileContinuation(QuestionPaperAdapter adapter, Continuation2 continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry, because the re-entering call passes null for both other
        // arguments.
        this.result = result;
        // Sets the top bit and keeps the lower label bits, then re-enters with null arguments and
        // this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.getLocalFileIfExists(null, null, this);
    }
}
