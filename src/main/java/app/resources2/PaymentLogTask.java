/*
 * Runs as a two-step coroutine. invoke starts a fresh copy bound to the given completion; step 0
 * calls postSubscribe with this object as its continuation, and step 1 takes the response from the
 * resumed value. The response reaches listener.onSuccess once, while any Exception on the way,
 * including a failed resume, goes to listener.onFailure instead.
 */
package app.resources2;

import app.ui.PaymentLogListener;

import com.branovik.assamboardsolutions.api.RetrofitInstance;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Posts a paid subscription (api/subscribe: subscription_id, user_id, payment_amount, coupon_code,
 * pay_status, transaction_id, remark) and hands the answer, or the failure, to the listener. A null
 * coupon code leaves that part out.
 */
public final class PaymentLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RequestBody subscriptionId;
    public final RequestBody userId;
    public final RequestBody paymentAmount;
    public final RequestBody couponCode;
    public final RequestBody payStatus;
    public final RequestBody transactionId;
    public final RequestBody remark;
    public final PaymentLogListener listener;
    /**
     * Step counter: 0 before the request, 1 while it is pending. Any other value reaches the
     * default branch, whose IllegalStateException the catch passes to onFailure.
     */
    public int label;

    public PaymentLogTask(RequestBody subscriptionId, RequestBody userId, RequestBody paymentAmount, RequestBody couponCode,
            RequestBody payStatus, RequestBody transactionId, RequestBody remark, PaymentLogListener listener,
            Continuation continuation) {
        super(2, continuation);
        this.subscriptionId = subscriptionId;
        this.userId = userId;
        this.paymentAmount = paymentAmount;
        this.couponCode = couponCode;
        this.payStatus = payStatus;
        this.transactionId = transactionId;
        this.remark = remark;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PaymentLogTask(subscriptionId, userId, paymentAmount, couponCode, payStatus, transactionId, remark, listener,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaymentLogTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object response;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(outcome);
                    // Set before the call so that, if postSubscribe suspends, the resume enters
                    // case 1 instead of posting the subscription again.
                    label = 1;
                    response = RetrofitInstance.INSTANCE.getApi().postSubscribe(subscriptionId, userId, paymentAmount, couponCode,
                            payStatus, transactionId, remark, this);
                    // The suspension marker goes straight back to the caller; onSuccess then runs
                    // on the resumed pass, not this one.
                    if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return response;
                    }
                    break;
                case 1:
                    // A failed request resumes with a failure result; throwOnFailure rethrows it
                    // so the catch reports it to onFailure.
                    ResultKt.throwOnFailure(outcome);
                    response = outcome;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            // Returning Unit after reporting ends the coroutine normally, so a failed post does
            // not fail the caller's scope.
            listener.onFailure(e);
            return Unit.INSTANCE;
        }
        // onSuccess sits outside the try, so an exception it throws leaves the coroutine instead
        // of reaching onFailure.
        listener.onSuccess((Response) response);
        return Unit.INSTANCE;
    }
}
