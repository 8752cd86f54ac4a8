/*
 * Keeps suspension state for the static DownloadManager.processUpdate; on resume the delivered
 * value goes into result, not input, the top bit of state is set and processUpdate(owner, null,
 * this) is called.
 */
package app.download;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends R5.c_2 {

    public final DownloadManager owner;

    public int state;

    public Object result;

    public Object scope;

    public i6.q_2 value;

    public DownloadManager helper;

    public ResultContinuation(DownloadManager downloadManager, Continuation continuation) {
        super(continuation);
        owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= 0x80000000;
        return DownloadManager.processUpdate(owner, null, this);
    }
}
