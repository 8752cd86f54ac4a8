/*
 * Turns a finished Retrofit response into the notification screen's state. invokeSuspend first
 * hides the activity's progress indicator. It then fills recyclerView with a ContentAdapter built
 * from the body's data when the status is 1, or shows a short toast otherwise. create and invoke
 * rebuild the lambda with the same activity and response for each start, so the only state is
 * those two fields.
 */
package app.ui;

import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.NotificationActivity;
import com.branovik.assamboardsolutions.models.notification.Data;
import com.branovik.assamboardsolutions.models.notification.NotificationModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

import adapters.ContentAdapter;
import databinding.AdditionalQAClassBinding;

/** Shows the loaded notifications, or a toast when loading failed. */
public final class NotificationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationActivity activity;
    public final Response result;

    /**
     * result is the response this coroutine shows.
     */
    public NotificationLoadCoroutine(NotificationActivity activity, Response result, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationLoadCoroutine(this.activity, this.result, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((NotificationLoadCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed resume value; this body has no suspension points, so it runs from
        // start to finish in one call.
        ResultKt.throwOnFailure(object);
        NotificationActivity notificationActivity = this.activity;

        // Progress is hidden before any branch, so every outcome, whether toast or list, ends the
        // loading state.
        notificationActivity.hideProgress();
        Response response = this.result;
        // An unsuccessful response or a null body shows a generic toast; a status other than 1
        // shows the server's message; only status 1 fills the list.
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body != null) {
                Intrinsics.checkNotNull(body);
                if (((NotificationModel)body).getStatus() == 1) {
                    // The list's binding comes from the binding field; if it is null, this step
                    // throws instead of skipping.
                    AdditionalQAClassBinding binding = notificationActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Object notifications = response.body();
                    Intrinsics.checkNotNull(notifications);
                    List<Data> items = ((NotificationModel)notifications).getData();
                    ContentAdapter contentAdapter = new ContentAdapter(notificationActivity, items, 3);
                    // Each status-1 response installs a new adapter, replacing the previous list
                    // instead of appending to it.
                    binding.recyclerView.setAdapter(contentAdapter);
                } else {
                    Object failed = response.body();
                    Intrinsics.checkNotNull(failed);

                    // A status other than 1 shows the server's own message text instead of the
                    // generic one, and the list keeps whatever adapter it had.
                    Toast.makeText(notificationActivity, ((NotificationModel)failed).getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // A successful HTTP status with an empty body shows the same text as an
                // unsuccessful status, so the two cases look alike on screen.
                Toast.makeText(notificationActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(notificationActivity, "Something went wrong.", Toast.LENGTH_SHORT).show();
        }

        return Unit.INSTANCE;
    }
}
