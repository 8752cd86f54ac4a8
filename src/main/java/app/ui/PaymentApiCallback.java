/*
 * Delegates both Retrofit outcomes, unchanged and on whatever thread Retrofit calls back on, to
 * one SubscriptionApiCallback that the constructor builds.
 */
package app.ui;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The coupon lookup callback by the name SubscriptionDetailClickListener uses: it hands each answer
 * to SubscriptionApiCallback of the same kind (kind 1 applies the coupon or says why not).
 */
public final class PaymentApiCallback implements Callback {
    private final SubscriptionApiCallback callback;

    /**
     * The page and kind are captured once here, and the final field means the delegate is never
     * replaced afterwards.
     */
    public PaymentApiCallback(SubscriptionDetailPage page, int kind) {
        this.callback = new SubscriptionApiCallback(page, kind);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        callback.onResponse(call, response);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        callback.onFailure(call, t);
    }
}
