package app.beldefen.loader;






import adapters.ContentAdapter;

import android.app.Dialog;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity;
import com.branovik.assamboardsolutions.models.chapter_summary_class.BeldeFenClassModel;
import com.branovik.assamboardsolutions.models.chapter_summary_class.Data;

import databinding.AdditionalQAClassBinding;


import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import network.ApiResult;



public final class BeldeFenClassLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeldeFenClassActivity activity;
    public final ApiResult result;

    public BeldeFenClassLoader(BeldeFenClassActivity beldeFenClassActivity, ApiResult apiResult, Continuation completion) {
        super(2, completion);
        this.activity = beldeFenClassActivity;
        this.result = apiResult;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenClassLoader(this.activity, this.result, completion);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        BeldeFenClassLoader beldeFenClassLoader = (BeldeFenClassLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenClassLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        int viewType = BeldeFenClassActivity.VIEW_TYPE;
        BeldeFenClassActivity beldeFenClassActivity = this.activity;
        beldeFenClassActivity.getClass();
        try {
            Dialog dialog = beldeFenClassActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignored) {
        }
        ApiResult apiResult = this.result;
        if (apiResult.status.isSuccess()) {
            Object body = apiResult.value;
            if (body != null) {
                if (!((BeldeFenClassModel) body).getData().isEmpty()) {
                    AdditionalQAClassBinding fentaVikClassBinding = beldeFenClassActivity.binding;
                    if (fentaVikClassBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.checkNotNull(body);
                    List<Data> data = ((BeldeFenClassModel) body).getData();
                    ContentAdapter contentAdapter = new ContentAdapter(beldeFenClassActivity, data, 7);
                    fentaVikClassBinding.recyclerView.setAdapter(contentAdapter);
                } else {
                    Toast.makeText(beldeFenClassActivity, "No data", 0).show();
                }
            } else {
                Toast.makeText(beldeFenClassActivity, "Something went wrong", 0).show();
            }
        } else {
            Toast.makeText(beldeFenClassActivity, "Something went wrong", 0).show();
        }
        return Unit.INSTANCE;
    }
}
