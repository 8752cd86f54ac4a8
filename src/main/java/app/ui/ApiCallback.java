package app.ui;

import android.util.Log;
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

import network.ApiResult;
import retrofit2.Call;
import retrofit2.Callback;
import network.ExecutorCall;

import tasks.CallbackRunnable;

// kind selects which request this callback serves
public final class ApiCallback implements Callback {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ApiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    public ApiCallback(androidx.appcompat.app.AppCompatActivity activity, String text, int i) {
        this.kind = i;
        this.target = activity;
        this.payload = text;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                SubjectPage subjectPage = (SubjectPage) obj;
                int i2 = SubjectPage.$stable;
                subjectPage.dismissLoadingDialog();
                Toast.makeText(subjectPage, "Error: " + th.getLocalizedMessage(), 0).show();
                AdditionalQABinding fentaVikBinding = subjectPage.binding;
                if (fentaVikBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fentaVikBinding.recyclerView.setVisibility(8);
                AdditionalQABinding fentaVikBinding2 = subjectPage.binding;
                if (fentaVikBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fentaVikBinding2.noDataView.setVisibility(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                Log.e("PAYMENT", "Error: " + th.getMessage());
                return;
            case 2:
                ((CompletableFuture) obj).completeExceptionally(th);
                return;
            case 3:
                ((CompletableFuture) obj).completeExceptionally(th);
                return;
            default:
                Executor executor = ((ExecutorCall) this.payload).callbackExecutor;
                Callback callback = (Callback) obj;
                executor.execute(new CallbackRunnable(this, callback, th, 6));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        ApiResult apiResult = new ApiResult(response);
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(apiResult, "response");
                Object obj3 = apiResult.body;
                Log.d("BRANOVIK", "API RESPONSE fetchSubjects: " + obj3);
                if (apiResult.raw.isSuccessful()) {
                    SubjectDataModel subjectDataModel = (SubjectDataModel) obj3;
                    List data = subjectDataModel != null ? subjectDataModel.getData() : null;
                    if (data == null) {
                        data = CollectionsKt.emptyList();
                    }
                    SubjectPage subjectPage = (SubjectPage) obj2;
                    int i2 = SubjectPage.$stable;
                    subjectPage.dismissLoadingDialog();
                    if (!data.isEmpty()) {
                        PremiumSubjectAdapter premiumSubjectAdapter = new PremiumSubjectAdapter((String) obj, data);
                        AdditionalQABinding fentaVikBinding = subjectPage.binding;
                        if (fentaVikBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fentaVikBinding.recyclerView.setLayoutManager(new LinearLayoutManager(subjectPage));
                        AdditionalQABinding fentaVikBinding2 = subjectPage.binding;
                        if (fentaVikBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fentaVikBinding2.recyclerView.setAdapter(premiumSubjectAdapter);
                        AdditionalQABinding fentaVikBinding3 = subjectPage.binding;
                        if (fentaVikBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fentaVikBinding3.recyclerView.setVisibility(0);
                        AdditionalQABinding fentaVikBinding4 = subjectPage.binding;
                        if (fentaVikBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fentaVikBinding4.noDataView.setVisibility(8);
                        return;
                    }
                    AdditionalQABinding fentaVikBinding5 = subjectPage.binding;
                    if (fentaVikBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fentaVikBinding5.recyclerView.setVisibility(8);
                    AdditionalQABinding fentaVikBinding6 = subjectPage.binding;
                    if (fentaVikBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fentaVikBinding6.noDataView.setVisibility(0);
                    return;
                }
                SubjectPage failedPage = (SubjectPage) obj2;
                int i3 = SubjectPage.$stable;
                failedPage.dismissLoadingDialog();
                Toast.makeText(failedPage, "Failed to load subjects", 0).show();
                AdditionalQABinding fentaVikBinding7 = failedPage.binding;
                if (fentaVikBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fentaVikBinding7.recyclerView.setVisibility(8);
                AdditionalQABinding fentaVikBinding8 = failedPage.binding;
                if (fentaVikBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fentaVikBinding8.noDataView.setVisibility(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(apiResult, "response");
                Response rawResponse = apiResult.raw;
                if (rawResponse.isSuccessful()) {
                    Object obj4 = apiResult.body;
                    if (obj4 != null) {
                        SubscriptionDetailPage page = (SubscriptionDetailPage) obj2;
                        String paymentId = (String) obj;
                        String amountText = page.amount;
                        Intrinsics.checkNotNull(amountText);
                        int fullAmount = Integer.parseInt(amountText);
                        TextView txtFinalAmount = page.txtFinalAmount;
                        if (txtFinalAmount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("txtFinalAmount");
                            throw null;
                        }
                        String finalText = txtFinalAmount.getText().toString();
                        // trim surrounding whitespace
                        int end = finalText.length() - 1;
                        int start = 0;
                        boolean foundStart = false;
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
                        if (trimmedFinal.length() != 0) {
                            try {
                                finalAmount = Integer.parseInt(trimmedFinal);
                            } catch (NumberFormatException e) {
                                finalAmount = 0;
                            }
                        } else {
                            finalAmount = 0;
                        }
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
                        RequestBody subscriptionBody = RequestBody.create(textType, subscriptionId);
                        MediaType textType2 = MediaType.get("text/plain");
                        String userId = page.userId;
                        if (userId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userId");
                            throw null;
                        }
                        RequestBody userBody = RequestBody.create(textType2, userId);
                        RequestBody discountBody = RequestBody.create(MediaType.get("text/plain"), String.valueOf(page.discount));
                        RequestBody couponBody = couponCode.length() == 0 ? null : RequestBody.create(MediaType.get("text/plain"), couponCode);
                        RequestBody statusBody = RequestBody.create(MediaType.get("text/plain"), "paid");
                        RequestBody paymentIdBody = RequestBody.create(MediaType.get("text/plain"), paymentId);
                        RequestBody descriptionBody = RequestBody.create(MediaType.get("text/plain"), "Subscription Payment");
                        PaymentLogListener listener = new PaymentLogListener(page, 0);
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentLogTask(subscriptionBody, userBody, discountBody, couponBody, statusBody, paymentIdBody, descriptionBody, listener, null));
                        Log.d("PAYMENT", "Success: " + obj4);
                        return;
                    }
                }
                Log.e("PAYMENT", "Failed to get status: " + rawResponse.code());
                return;
            case 2:
                if (apiResult.raw.isSuccessful()) {
                    ((CompletableFuture) obj2).complete(apiResult.body);
                    return;
                } else {
                    ((CompletableFuture) obj2).completeExceptionally(new HttpException(response));
                    return;
                }
            case 3:
                ((CompletableFuture) obj2).complete(apiResult);
                return;
            default:
                Executor executor = ((ExecutorCall) obj).callbackExecutor;
                Callback callback = (Callback) obj2;
                executor.execute(new CallbackRunnable(this, callback, apiResult, 5));
                return;
        }
    }
}
