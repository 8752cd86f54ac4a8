package app.beldefen.loader;

import basics.UnitValue;

import network.ApiResult;

import coroutines.ContinuationImpl;

import continuations.Continuation2;

import functions.SuspendFunction2;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity;
import com.branovik.assamboardsolutions.models.chapter_summary_class.BeldeFenClassModel;
import com.branovik.assamboardsolutions.models.chapter_summary_class.Data;

import bindings.AdditionalQAClassBinding;

import scopes.LaunchScope;

import java.util.List;

import results.ResultUtils;

import checks.KotlinChecks;

public final class BeldeFenClassLoader extends ContinuationImpl implements SuspendFunction2 {
    public final BeldeFenClassActivity activity;
    public final ApiResult result;

    public BeldeFenClassLoader(BeldeFenClassActivity beldeFenClassActivity, ApiResult apiResult, Continuation2 completion) {
        super(2, completion);
        this.activity = beldeFenClassActivity;
        this.result = apiResult;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new BeldeFenClassLoader(this.activity, this.result, completion);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        BeldeFenClassLoader beldeFenClassLoader = (BeldeFenClassLoader) create((LaunchScope) scope, (Continuation2) completion);
        UnitValue unitValue = UnitValue.INSTANCE;
        beldeFenClassLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object state) {
        ResultUtils.throwOnFailure(state);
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
                        KotlinChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    KotlinChecks.checkNotNull(body);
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
        return UnitValue.INSTANCE;
    }
}
