package app.fentavik;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.widget.Toast;

import checks.KotlinChecks;

import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_class.FentaVikClassModel;
import com.branovik.assamboardsolutions.models.additional_q_a_class.Data;

import continuations.Continuation2;

import core.UnitValue;

import databinding.AdditionalQAClassBinding;

import functions.TwoArgFunction;

import java.util.Collection;
import java.util.List;

import network.ApiResult;

import results.ResultUtils;

import tasks.SuspendBody;

/**
 * Closes the loading dialog and shows the loaded classes of the additional Q&A class screen.
 */
public final class ClassLoadJob extends SuspendBody implements TwoArgFunction {
    public final FentaVikClassActivity activity;
    public final ApiResult result;

    public ClassLoadJob(FentaVikClassActivity activity, ApiResult result, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ClassLoadJob(activity, result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClassLoadJob job = (ClassLoadJob) create(scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // If the resumed state is a failure, this rethrows it.
        ResultUtils.throwOnFailure(state);
        FentaVikClassActivity activity = this.activity;
        // Any exception from closing the dialog is swallowed, so the result is still handled.
        try {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {}
        ApiResult result = this.result;
        // The dialog is already closed at this point, so it closes on failure too.
        if (result.rawResponse.isSuccessful()) {
            Object body = result.body;
            if (body != null) {
                // The data list is assumed non-null. An empty list leaves the previous adapter in
                // place and only shows a toast.
                if (!((Collection) ((FentaVikClassModel) body).getData()).isEmpty()) {
                    AdditionalQAClassBinding binding = activity.binding;
                    KotlinChecks.checkNotNull(body);
                    List<Data> data = ((FentaVikClassModel) body).getData();
                    ContentAdapter adapter = new ContentAdapter(activity, data, 5);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "No data", 0).show();
                }
            } else {
                Toast.makeText(activity, "Something went wrong", 0).show();
            }
        } else {
            // A failed response and a null body show the same message.
            Toast.makeText(activity, "Something went wrong", 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
