/*
 * Immutable holder that bundles a Function2 block, a job, a DownloadResult state and a caller
 * context on top of ListHolder; of the four, only the caller context is null-checked on
 * construction.
 */
package app.download;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuilderArgs extends ListHolder {

    public final Function2 block;

    public final i6.q_2 job;

    public final DownloadResult state;

    public final P5.j_2 callerContext;

    public CoroutineBuilderArgs(Function2 block, i6.r_2 job, DownloadResult state, P5.j_2 callerContext) {
        super();
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.block = block;
        this.job = job;
        this.state = state;
        this.callerContext = callerContext;
    }
}
