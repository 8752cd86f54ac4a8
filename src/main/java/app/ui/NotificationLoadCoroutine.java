package app.ui;

import M6.U_2;

import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.NotificationActivity;
import com.branovik.assamboardsolutions.models.notification.Data;
import com.branovik.assamboardsolutions.models.notification.NotificationModel;

import java.util.List;

import k4.W_2;

import adapters.ContentAdapter;
import databinding.AdditionalQABinding;

/** Shows the loaded notifications, or a toast when loading failed. */
public final class NotificationLoadCoroutine extends R5.i_2 implements Y5.p_2 {
    public final NotificationActivity activity;
    public final U_2 result;

    /**
     * updateProfile is the response this coroutine shows.
     */
    public NotificationLoadCoroutine(NotificationActivity activity, U_2 updateProfile, P5.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = updateProfile;
    }

    @Override
    public final P5.e_2 create(Object value, P5.e_2 completion) {
        NotificationLoadCoroutine notifCoroutine = new NotificationLoadCoroutine(this.activity, this.result, completion);

        return notifCoroutine;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((NotificationLoadCoroutine)this.create((i6.B_2)p1, (P5.e_2)p2)).invokeSuspend(L5.l_2.a);
    }

    /**
     * The progress indicator is hidden first so that it goes away on every outcome.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        D6.d_2.r(object);
        int defValue = NotificationActivity.defaultValue;
        NotificationActivity notificationActivity = this.activity;

        notificationActivity.hideProgress();
        U_2 response = this.result;
        // When response.a.l() is false or the body is null, a generic toast is shown; a status
        // other than 1 shows the server's message; only status 1 fills the list.
        if (response.a.l()) {
            Object body = response.b;
            if (body != null) {
                W_2.e(body);
                if (((NotificationModel)body).getStatus() == 1) {
                    // The list's binding comes from the binding field; if it is null, this step
                    // throws instead of skipping.
                    databinding.AdditionalQAClassBinding binding = notificationActivity.binding;
                    if (binding == null) {
                        W_2.J("binding");
                        throw null;
                    }
                    Object notifications = response.b;
                    W_2.e(notifications);
                    List<Data> items = ((NotificationModel)notifications).getData();
                    ContentAdapter contentAdapter = new ContentAdapter(notificationActivity, items, 3);
                    binding.recyclerView.setAdapter(contentAdapter);
                } else {
                    Object failed = response.b;
                    W_2.e(failed);

                    Toast.makeText(notificationActivity, ((NotificationModel)failed).getMessage(), 0).show();
                }
            } else {
                Toast.makeText(notificationActivity, "Something went wrong.", 0).show();
            }
        } else {
            Toast.makeText(notificationActivity, "Something went wrong.", 0).show();
        }

        return L5.l_2.a;
    }
}
