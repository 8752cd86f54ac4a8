/*
 * Handles the class list response on the class screen: the loading dialog is closed first, then a
 * successful, non-empty body is handed to a ContentAdapter on the recycler view, and every other
 * outcome ends in a short toast. invoke copies the job through create and runs invokeSuspend at
 * once, returning Unit.
 */
package app.fentavik;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;


import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_class.FentaVikClassModel;
import com.branovik.assamboardsolutions.models.additional_q_a_class.Data;



import databinding.AdditionalQAClassBinding;


import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;




/**
 * Closes the loading dialog and shows the loaded classes of the additional Q&A class screen.
 */
public final class ClassLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FentaVikClassActivity activity;
    public final Response result;

    public ClassLoadJob(FentaVikClassActivity activity, Response result, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClassLoadJob(activity, result, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClassLoadJob job = (ClassLoadJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        FentaVikClassActivity activity = this.activity;
        // Any exception while cancelling the dialog is ignored so the response is still handled.
        try {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {}
        Response result = this.result;
        // An HTTP error and a null body both lead to the same "Something went wrong" toast; only a
        // non-empty data list changes the recycler view.
        if (result.isSuccessful()) {
            Object body = result.body();
            if (body != null) {
                // An empty list gets a "No data" toast and leaves any adapter already on the
                // recycler view in place.
                if (!((FentaVikClassModel) body).getData().isEmpty()) {
                    AdditionalQAClassBinding binding = activity.binding;
                    Intrinsics.checkNotNull(body);
                    List<Data> data = ((FentaVikClassModel) body).getData();
                    // The adapter gets the body's data list directly, with no filtering here.
                    ContentAdapter adapter = new ContentAdapter(activity, data, 5);
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(activity, "No data", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
