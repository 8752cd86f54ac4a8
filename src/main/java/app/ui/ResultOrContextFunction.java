/*
 * Two-argument function whose behaviour is picked by kind. Kind 0 receives a Retrofit response and
 * an error and forwards both, with the page held in target, to a TripleRunnable posted on the UI
 * thread. Any other kind is a fold step over an emission's coroutine context, with a SafeCollector
 * as target. It counts elements that match the collector's own context and throws when the
 * emitting Job is not the collecting one.
 */
package app.ui;

import android.app.Activity;

import callbacks.TripleRunnable;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import retrofit2.Response;

public final class ResultOrContextFunction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public ResultOrContextFunction(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Response response = (Response) first;
                    Throwable error = (Throwable) second;
                    Activity activity = (SubscriptionDetailPage) target;
                    // Handing the work to runOnUiThread keeps any view access on the main thread,
                    // whichever thread invoked this function.
                    activity.runOnUiThread(new TripleRunnable(error, activity, response, 4));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Counts context elements matching the collector's context; Job mismatch means concurrent emission
                    int count = ((Number) first).intValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key<?> key = element.getKey();
                    CoroutineContext.Element collectElement = ((SafeCollector<?>) target).collectContext.get(key);
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionParent = (Job) element;
                        // Walks up through ScopeCoroutine wrappers until it reaches the
                        // collector's Job, a Job that is not a ScopeCoroutine, or null.
                        while (true) {
                            if (emissionParent == null) {
                                break;
                            }
                            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                                break;
                            }
                            JobSupport scopeJob = (JobSupport) emissionParent;
                            emissionParent = scopeJob.getParent();
                        }
                        // A walk that ends anywhere but the collecting Job means the emission came
                        // from a different coroutine. A null result matches only when the
                        // collector has no Job either.
                        if (emissionParent != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A Job adds to the count only when the collector has one, so two null
                        // Jobs pass the check but add nothing.
                        return collectJob != null ? count + 1 : count;
                    }
                    // Any other key must map to the identical element. A mismatch returns
                    // Integer.MIN_VALUE, and since MIN_VALUE plus three later matches is still far
                    // below zero, one mismatch is never outweighed by the matches that follow.
                    return element != collectElement ? Integer.MIN_VALUE : count + 1;
                }
        }
    }
}
