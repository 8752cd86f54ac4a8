/*
 * Resumption frame for ContentAdapter.getLocalFileIfExists. On resume it stores the result, sets
 * the sign bit of label, and calls that method again, passing null for both arguments and itself
 * as the continuation.
 */
package adapters;

import android.content.Context;

import continuation.ContinuationFrame;
import coroutine.Continuation2;

public final class LocalFileContinuation extends ContinuationFrame {
    public Context context;
    public final ContentAdapter adapter;
    public int label;
    public Object result;

    public LocalFileContinuation(ContentAdapter adapter, Continuation2 continuation) {
        super(continuation);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.getLocalFileIfExists(null, null, this);
    }
}
