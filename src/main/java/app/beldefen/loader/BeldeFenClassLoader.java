/*
 * Applies a finished class-list API response to a BeldeFenClassActivity in a single non-suspending
 * coroutine step. It first closes the activity's loading dialog if it is showing. For a successful
 * response with a non-empty data list, it puts a ContentAdapter over that list into the
 * RecyclerView. An empty list shows a "No data" toast, and a missing body or unsuccessful response
 * shows a "Something went wrong" toast.
 */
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
import retrofit2.Response;



public final class BeldeFenClassLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeldeFenClassActivity activity;
    public final Response result;

    public BeldeFenClassLoader(BeldeFenClassActivity beldeFenClassActivity, Response apiResult, Continuation completion) {
        super(2, completion);
        this.activity = beldeFenClassActivity;
        this.result = apiResult;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenClassLoader(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh copy and runs it immediately; Unit is returned because nothing suspends.
        BeldeFenClassLoader beldeFenClassLoader = (BeldeFenClassLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenClassLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        BeldeFenClassActivity beldeFenClassActivity = this.activity;
        beldeFenClassActivity.getClass();
        // Closing the dialog is wrapped so that any exception from it is swallowed and never stops
        // the response from being applied.
        try {
            Dialog dialog = beldeFenClassActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignored) {
        }
        Response apiResult = this.result;
        // Success means an HTTP status from 200 to 299; any other status skips the body entirely.
        if (apiResult.isSuccessful()) {
            Object body = apiResult.body();
            if (body != null) {
                if (!((BeldeFenClassModel) body).getData().isEmpty()) {
                    AdditionalQAClassBinding binding = beldeFenClassActivity.binding;
                    // Checked before the adapter is built, so an unset binding throws
                    // UninitializedPropertyAccessException naming the property.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.checkNotNull(body);
                    List<Data> data = ((BeldeFenClassModel) body).getData();
                    ContentAdapter contentAdapter = new ContentAdapter(beldeFenClassActivity, data, 7);
                    binding.recyclerView.setAdapter(contentAdapter);
                } else {
                    // An empty list leaves whatever adapter the RecyclerView already had.
                    Toast.makeText(beldeFenClassActivity, "No data", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(beldeFenClassActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(beldeFenClassActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
