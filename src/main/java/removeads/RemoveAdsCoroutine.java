/*
 * Implements a suspend lambda by hand as a state machine. Label 0 starts the Retrofit call and may
 * suspend; label 1 resumes with its response. The body then fills rvData with a
 * SubscriptionAdapter. Exceptions from the call, including those delivered on resume, are caught
 * and logged, so the launching scope never sees them.
 */
package removeads;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.SubscriptionAdapter;

import com.branovik.assamboardsolutions.api.RetrofitInstance;
import bindings.RemoveAdsBinding;
import com.branovik.assamboardsolutions.models.SubcriptionDataModel.SubcriptionDataModel;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Loads the plans (subscription-list) into the remove-ads screen's list, as SubscriptionPage does
 * for its own list. A failed request or an unsuccessful answer is only logged.
 */
public final class RemoveAdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveAdsActivity activity;
    /**
     * Resume point: 0 before the call, 1 after it. Any other value means resume was called without
     * invoke.
     */
    public int label;

    public RemoveAdsCoroutine(RemoveAdsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create gives a fresh instance at label 0, bound to the new continuation.
        return new RemoveAdsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body from label 0 with Unit as the first outcome.
        return ((RemoveAdsCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object response;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(outcome);
                    label = 1;
                    response = RetrofitInstance.INSTANCE.getApi().getSubscriptionList(this);
                    // When the call suspends, the marker goes back to the caller. The coroutine
                    // machinery later calls invokeSuspend again with label 1 and the response, or
                    // a failure, as outcome.
                    if (response == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return response;
                    }
                    break;
                case 1:
                    // throwOnFailure rethrows a failed result, which the catch below logs.
                    ResultKt.throwOnFailure(outcome);
                    response = outcome;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Exception e) {
            // getLocalizedMessage can be null, e.g. for an exception made without a message, hence
            // the fallback text.
            Log.e("API_ERROR", e.getLocalizedMessage() != null ? e.getLocalizedMessage() : "Unknown error");
            return Unit.INSTANCE;
        }
        Response result = (Response) response;
        Object body = result.body();
        // An unsuccessful HTTP code or an empty body falls through to the log, and the list is
        // left as it was.
        if (result.isSuccessful() && body != null) {
            RemoveAdsBinding binding = activity.binding;
            // binding is late-initialised; if the activity has not set it yet, this throws,
            // outside the catch above.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A new layout manager and adapter are set on every run, replacing any earlier ones.
            binding.rvData.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvData.setAdapter(new SubscriptionAdapter(((SubcriptionDataModel) body).getData()));
            return Unit.INSTANCE;
        }
        Log.e("API_ERROR", "Response not successful");
        return Unit.INSTANCE;
    }
}
