package adapters;

import android.content.Context;

import continuation.ContinuationFrame;
import coroutine.Continuation2;

/**
 * Frame that keeps the state of getLocalFileIfExists across suspension.
 */
public final class LocalFileContinuation extends ContinuationFrame {
    public Context context;
    public final DownloadFragment fragment;
    public int label;
    public Object result;

    public LocalFileContinuation(DownloadFragment downloadFragment, Continuation2 continuation2) {
        super(continuation2);
        this.fragment = downloadFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the call continues from this frame instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.getLocalFileIfExists(null, null, this);
    }
}
