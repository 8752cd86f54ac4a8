package app.download;

import k4.W_2;

/**
 * Carries the block, job, state and caller context for one coroutine start. Only callerContext is
 * rejected when null.
 */
public final class CoroutineBuilderArgs extends ListHolder {

    public final Y5.p_2 block;

    public final i6.q_2 job;

    public final DownloadResult state;

    public final P5.j_2 callerContext;

    public CoroutineBuilderArgs(Y5.p_2 suspendFunction2, i6.r_2 interceptor, DownloadResult downloadResult, P5.j_2 coroutineContext) {
        super();
        W_2.h(coroutineContext, "callerContext");
        block = suspendFunction2;
        job = interceptor;
        state = downloadResult;
        callerContext = coroutineContext;
    }
}
