// Stand-in for com.razorpay (Razorpay Checkout SDK): Checkout; answers unpaid (payment error) unless a test says otherwise.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * The Razorpay checkout. No payment can be made here: open() shows that the payment failed, as the
 * checkout's own screen does, and reports onPaymentError(PAYMENT_CANCELED, ...) to the activity when it is a PaymentResultListener. Only a test's own call to
 * answerPaidForTest makes the next open() report onPaymentSuccess instead. Results are posted to
 * the main thread.
 */
public class Checkout {
    public static final int NETWORK_ERROR = 0;
    public static final int INVALID_OPTIONS = 1;
    public static final int PAYMENT_CANCELED = 2;
    private static final String CANCELLED_RESPONSE = "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment processing cancelled by user\",\"source\":\"customer\",\"reason\":\"payment_cancelled\"}}";
    private static String paidPaymentIdForTest;
    private String keyId;

    public Checkout() {
    }

    public void setKeyID(String keyId) {
        // The key is kept but never read here; Razorpay sends it with the payment request.
        this.keyId = keyId;
    }

    /** Opens the checkout for the options; the result goes to the activity if it is a PaymentResultListener. */
    public void open(Activity activity, JSONObject options) {
        // The options JSON is never read here, while Razorpay builds the payment, amount included,
        // from it.
        final String paymentId;
        synchronized (Checkout.class) {
            paymentId = paidPaymentIdForTest;
            paidPaymentIdForTest = null;
        }
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                // The checkout's own screen tells the user that the payment did not go through.
                Toast.makeText(activity, "Payment failed: the payment did not go through", Toast.LENGTH_LONG).show();
                listener.onPaymentError(PAYMENT_CANCELED, CANCELLED_RESPONSE);
            }
        });
    }

    /**
     * Test-only switch (not in the real SDK): the next open() reports onPaymentSuccess(paymentId)
     * instead of the payment error. Pass null to clear it. It is used up by that one open().
     */
    public static synchronized void answerPaidForTest(String paymentId) {
        paidPaymentIdForTest = paymentId;
    }
}
