/*
 * Contract for running a two-argument block under a given continuation and exposing the dispatcher
 * used.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface CoroutineRunner {

    public Object runWith(final Function2 block, final Continuation calleeContext);

    public l6.b_2 getDispatcher();

}
