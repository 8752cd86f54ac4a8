/*
 * A Runnable for a payment-log answer with no body; it keeps the page whose views it updates when
 * run.
 */
package tasks;

import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;

/** The payment log answered without a body (kind 14): the page says so and gives the pay button back. */
public final class PaymentLogEmptyRunnable implements Runnable {
    public final SubscriptionDetailPage page;
    public final int kind;

    public PaymentLogEmptyRunnable(SubscriptionDetailPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Toast.makeText(page, "Something went wrong.", Toast.LENGTH_SHORT).show();
        // Restored after the toast, so the user can start the payment again.
        page.resetPayButton();
    }
}
