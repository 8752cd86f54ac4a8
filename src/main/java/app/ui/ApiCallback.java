/*
 * Routes Retrofit callbacks for several unrelated requests through one class, with kind choosing
 * the behaviour. Kind 0 fills or empties a SubjectPage's subject list. Kind 1 handles a
 * payment-status reply on a SubscriptionDetailPage and then uploads a payment log in the
 * background. Kinds 2 and 3 complete a CompletableFuture, and any other kind forwards the result
 * to a delegate Callback on an ExecutorCall's executor. Each branch casts payload and target to
 * the types it expects, so kind, payload and target must be supplied as a matching set.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.branovik.assamboardsolutions.activities.SubjectPage;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.models.subjectmodel.SubjectDataModel;

import premium.PremiumSubjectAdapter;

import app.resources2.PaymentLogTask;

import kotlin.collections.CollectionsKt;

import retrofit2.HttpException;

import databinding.AdditionalQABinding;

import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import network.ExecutorCall;

import tasks.CallbackRunnable;

// kind selects which request this callback serves
public final class ApiCallback implements Callback {
    /**
     * Picks the branch in both callbacks; any value other than 0 to 3 falls to the default, which
     * forwards to a delegate.
     */
    public final int kind;
    /**
     * Kind 0 passes it as the adapter's string argument, kind 1 reads it as the payment id, and
     * the default reads it as the ExecutorCall; kinds 2 and 3 ignore it.
     */
    public final Object payload;
    /**
     * Kind 0 casts it to SubjectPage, kind 1 to SubscriptionDetailPage, kinds 2 and 3 to
     * CompletableFuture, and the default to the delegate Callback.
     */
    public final Object target;

    /**
     * General constructor; payload and target must be of the types the chosen kind later casts
     * them to, or the callback fails with ClassCastException.
     */
    public ApiCallback(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Activity-first overload whose argument order differs from the field order: the activity is
     * stored as target and the text as payload.
     */
    public ApiCallback(androidx.appcompat.app.AppCompatActivity activity, String text, int kind) {
        this.kind = kind;
        this.target = activity;
        this.payload = text;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kotlin parameter checks that throw at once if Retrofit passes null.
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                SubjectPage subjectPage = (SubjectPage) target;
                // The loading dialog is dismissed first, so the toast and the empty state below
                // are not covered by it.
                subjectPage.dismissLoadingDialog();
                Toast.makeText(subjectPage, "Error: " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                // binding is a lateinit property, and the Intrinsics call always throws
                // UninitializedPropertyAccessException when it is unset, so the throw null after
                // it is never reached.
                AdditionalQABinding binding = subjectPage.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Hides the list and shows noDataView, the same empty state that a successful
                // reply with no subjects produces.
                binding.recyclerView.setVisibility(View.GONE);
                binding = subjectPage.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.noDataView.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A payment-status failure is only logged, and the page gets no visible feedback.
                Log.e("PAYMENT", "Error: " + t.getMessage());
                return;
            case 2:
                ((CompletableFuture) target).completeExceptionally(t);
                return;
            case 3:
                ((CompletableFuture) target).completeExceptionally(t);
                return;
            default:
                // The failure is not handled on the current thread but handed to the delegate
                // through the ExecutorCall's executor; the last argument is 6 here and 5 on the
                // response path.
                Executor executor = ((ExecutorCall) this.payload).callbackExecutor;
                Callback callback = (Callback) target;
                executor.execute(new CallbackRunnable(this, callback, t, 6));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Retrofit returns null from body() for a non-2xx reply, so the body is read once
                // and used only in the success branch.
                Object body = response.body();
                Log.d("BRANOVIK", "API RESPONSE fetchSubjects: " + body);
                // On success, a null body and a null data list both become an empty list, so a 2xx
                // reply with nothing in it shows the no-data view instead of crashing.
                if (response.isSuccessful()) {
                    SubjectDataModel subjectDataModel = (SubjectDataModel) body;
                    List data = subjectDataModel != null ? subjectDataModel.getData() : null;
                    if (data == null) {
                        data = CollectionsKt.emptyList();
                    }
                    SubjectPage subjectPage = (SubjectPage) target;
                    subjectPage.dismissLoadingDialog();
                    if (!data.isEmpty()) {
                        // The adapter receives the payload string and the non-empty list, and the
                        // layout manager, adapter and visibility are then set on the same
                        // RecyclerView.
                        PremiumSubjectAdapter premiumSubjectAdapter = new PremiumSubjectAdapter((String) payload, data);
                        AdditionalQABinding binding = subjectPage.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(subjectPage));
                        binding = subjectPage.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setAdapter(premiumSubjectAdapter);
                        binding = subjectPage.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding = subjectPage.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noDataView.setVisibility(View.GONE);
                        return;
                    }
                    // An empty list hides the RecyclerView and shows noDataView.
                    AdditionalQABinding binding = subjectPage.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.recyclerView.setVisibility(View.GONE);
                    binding = subjectPage.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.noDataView.setVisibility(View.VISIBLE);
                    return;
                }
                // A non-2xx reply gets the same empty state as a network failure, with a fixed
                // toast message instead of the exception text.
                SubjectPage failedPage = (SubjectPage) target;
                failedPage.dismissLoadingDialog();
                Toast.makeText(failedPage, "Failed to load subjects", Toast.LENGTH_SHORT).show();
                AdditionalQABinding binding = failedPage.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding = failedPage.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.noDataView.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The raw OkHttp status is checked, and only a 2xx reply with a non-null body goes
                // on to log the payment; anything else falls through to the error log, so a 200
                // with no body logs code 200.
                Response rawResponse = response.raw();
                if (rawResponse.isSuccessful()) {
                    Object paymentAnswer = response.body();
                    if (paymentAnswer != null) {
                        SubscriptionDetailPage page = (SubscriptionDetailPage) target;
                        String paymentId = (String) payload;
                        String amountText = page.amount;
                        // amount must be a non-null integer string; checkNotNull throws on null,
                        // and parseInt throws on anything else.
                        Intrinsics.checkNotNull(amountText);
                        int fullAmount = Integer.parseInt(amountText);
                        TextView txtFinalAmount = page.txtFinalAmount;
                        if (txtFinalAmount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtFinalAmount");
                            throw null;
                        }
                        // The on-screen final amount is read back from txtFinalAmount so the
                        // discount can be derived from it.
                        String finalText = txtFinalAmount.getText().toString();
                        // trim surrounding whitespace
                        int end = finalText.length() - 1;
                        int start = 0;
                        boolean foundStart = false;
                        // The scan runs in two phases: start first moves past characters whose
                        // code is at most 32 (space and control characters), and once a non-blank
                        // character is found, end moves back the same way. Example: "  120 "
                        // leaves start 2 and end 4, giving "120". An all-blank string ends with
                        // start past end and yields an empty string.
                        while (start <= end) {
                            boolean isSpace = Intrinsics.compare(finalText.charAt(!foundStart ? start : end), 32) <= 0;
                            if (foundStart) {
                                if (!isSpace) {
                                    break;
                                } else {
                                    end--;
                                }
                            } else if (!isSpace) {
                                foundStart = true;
                            } else {
                                start++;
                            }
                        }
                        String trimmedFinal = finalText.subSequence(start, end + 1).toString();
                        int finalAmount;
                        // A blank or non-numeric final text counts as 0, so the discount then
                        // equals the full amount.
                        if (trimmedFinal.length() != 0) {
                            try {
                                finalAmount = Integer.parseInt(trimmedFinal);
                            } catch (NumberFormatException e) {
                                finalAmount = 0;
                            }
                        } else {
                            finalAmount = 0;
                        }
                        // Example: amount "499" with final text "399" gives discount 100, which is
                        // sent below as text.
                        page.discount = fullAmount - finalAmount;
                        EditText editText = page.edt;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("edt");
                            throw null;
                        }
                        String couponText = editText.getText().toString();
                        // trim surrounding whitespace
                        int couponEnd = couponText.length() - 1;
                        int couponStart = 0;
                        boolean foundCouponStart = false;
                        // Same two-phase trim as above, applied to the coupon field.
                        while (couponStart <= couponEnd) {
                            boolean isSpace = Intrinsics.compare(couponText.charAt(!foundCouponStart ? couponStart : couponEnd), 32) <= 0;
                            if (foundCouponStart) {
                                if (!isSpace) {
                                    break;
                                } else {
                                    couponEnd--;
                                }
                            } else if (!isSpace) {
                                foundCouponStart = true;
                            } else {
                                couponStart++;
                            }
                        }
                        String couponCode = couponText.subSequence(couponStart, couponEnd + 1).toString();
                        MediaType textType = MediaType.get("text/plain");
                        String subscriptionId = page.subscriptionId;
                        Intrinsics.checkNotNull(subscriptionId);
                        // Every part is sent as text/plain; subscriptionId must be non-null or
                        // checkNotNull throws.
                        RequestBody subscriptionBody = RequestBody.create(textType, subscriptionId);
                        MediaType textType2 = MediaType.get("text/plain");
                        String userId = page.userId;
                        if (userId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userId");
                            throw null;
                        }
                        RequestBody userBody = RequestBody.create(textType2, userId);
                        RequestBody discountBody = RequestBody.create(MediaType.get("text/plain"), String.valueOf(page.discount));
                        // An empty trimmed coupon becomes a null part rather than an empty string,
                        // so no coupon is sent when the field is blank.
                        RequestBody couponBody = couponCode.length() == 0 ? null : RequestBody.create(MediaType.get("text/plain"), couponCode);
                        // The status is fixed to "paid" in this path, and the payment id comes
                        // from payload.
                        RequestBody statusBody = RequestBody.create(MediaType.get("text/plain"), "paid");
                        RequestBody paymentIdBody = RequestBody.create(MediaType.get("text/plain"), paymentId);
                        RequestBody descriptionBody = RequestBody.create(MediaType.get("text/plain"), "Subscription Payment");
                        PaymentLogListener listener = new PaymentLogListener(page, 0);
                        // The upload runs in a new coroutine scope on the IO dispatcher, off the
                        // calling thread, and its outcome is delivered to PaymentLogListener built
                        // around the page.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentLogTask(subscriptionBody, userBody, discountBody, couponBody, statusBody, paymentIdBody, descriptionBody, listener, null));
                        // launch returns without waiting, so this line logs before the background
                        // upload finishes.
                        Log.d("PAYMENT", "Success: " + paymentAnswer);
                        return;
                    }
                }
                Log.e("PAYMENT", "Failed to get status: " + rawResponse.code());
                return;
            case 2:
                // A 2xx reply completes the future with the body; any other status fails it with
                // an HttpException that wraps the response.
                if (response.isSuccessful()) {
                    ((CompletableFuture) target).complete(response.body());
                    return;
                } else {
                    ((CompletableFuture) target).completeExceptionally(new HttpException(response));
                    return;
                }
            case 3:
                ((CompletableFuture) target).complete(response);
                return;
            default:
                // Hands the response to the delegate through the ExecutorCall's executor, passing
                // 5 where the failure path passes 6.
                Executor executor = ((ExecutorCall) payload).callbackExecutor;
                Callback callback = (Callback) target;
                executor.execute(new CallbackRunnable(this, callback, response, 5));
                return;
        }
    }
}
