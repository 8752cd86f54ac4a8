/*
 * Carries the page plus either a Retrofit response or a throwable in value, and turns it into a
 * toast before payment is re-enabled.
 */
package tasks;

import android.app.Activity;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog;

import retrofit2.Response;

/**
 * The payment log's failure answers, run on the page's UI thread; kind selects which. 23: the log
 * was refused (status false), its message is shown. 24: the request failed, its error is shown.
 * Both give the pay button back.
 */
public final class PaymentLogFailureRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Object value;

    public PaymentLogFailureRunnable(int kind, Activity activity, Object value) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        // The activity must be a SubscriptionDetailPage, or this cast throws.
        SubscriptionDetailPage page = (SubscriptionDetailPage) activity;
        // Only 23 reads value as a response; every other kind treats it as a Throwable, so value
        // must match the kind.
        if (kind == 23) {
            // The body is read without a null check; an answer with no body goes to
            // PaymentLogEmptyRunnable.
            PaymentLog log = (PaymentLog) ((Response) value).body();
            Toast.makeText(page, log.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(page, "Error: " + ((Throwable) value).getMessage(), Toast.LENGTH_SHORT).show();
        }
        page.resetPayButton();
    }
}
