/*
 * onSuccess logs the response body under the PAYMENT tag, then starts a new coroutine on the IO
 * dispatcher so the subscription check runs off the calling thread. onFailure writes the error
 * message at error level and starts nothing.
 */
package app.ui;

import android.util.Log;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;

/**
 * The answer of PaymentLogTask (kind 0, the page's paid subscription): once api/subscribe has
 * answered, the page checks the user's subscription (subscriptionCheckCoroutine), which applies or
 * clears the saved status. A failed request is only logged.
 */
public final class PaymentLogListener {
    public final SubscriptionDetailPage page;
    public final int kind;

    public PaymentLogListener(SubscriptionDetailPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    public final void onSuccess(Response response) {
        Log.d("PAYMENT", "subscribe: " + response.body());
        // page.userId is read inside the lambda, so the check uses the value present when the
        // coroutine runs. If the response has no body, the log reads "subscribe: null" and the
        // check still starts.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubscriptionCheckCoroutineKt.subscriptionCheckCoroutine(page, page.userId, continuation));
    }

    public final void onFailure(Throwable error) {
        Log.e("PAYMENT", "subscribe: " + error.getMessage());
    }
}
