/*
 * Reacts to the result of logging a payment attempt before any order is made. When the log
 * response has a body with a true status, it builds an order request for the page price in INR and
 * sends it with Basic credentials. The reply goes to SubscriptionApiCallback for order handling. A
 * false status, an empty body or a failure is handed to runnables posted on the UI thread.
 */
package app.ui;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.models.paymentlog.PaymentLog;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.PaymentLogHelper;

import java.nio.charset.StandardCharsets;

import common.ApiClient;
import retrofit2.Response;
import tasks.PaymentLogFailureRunnable;
import tasks.PaymentLogEmptyRunnable;

public final class SubscriptionPaymentCallback implements PaymentLogHelper.PaymentLogCallback {
    public final SubscriptionDetailPage page;

    public SubscriptionPaymentCallback(SubscriptionDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onFailure(Throwable error) {
        Activity activity = this.page;
        // The runnable is posted through runOnUiThread so its UI work runs on the main thread.
        activity.runOnUiThread(new PaymentLogFailureRunnable(24, activity, error));
    }

    @Override
    public final void onSuccess(Response response) {
        SubscriptionDetailPage page = this.page;
        Object body = response.body();
        if (body != null) {
            if (((PaymentLog) body).getStatus()) {
                JsonObject orderRequest = new JsonObject();
                // The amount is sent as text in the smallest unit, so a price of 499 becomes
                // "49900".
                orderRequest.addProperty("amount", String.valueOf(page.price * 100));
                orderRequest.addProperty("currency", "INR");
                orderRequest.addProperty("payment_capture", 1);
                // Basic auth credentials for the order API: "key:secret" in Base64
                String credentials = Config.razorpayLiveKey() + ":" + Config.razorpaySecretKey();
                byte[] bytes = credentials.getBytes(StandardCharsets.UTF_8);
                // NO_WRAP keeps the encoded value on a single line, since a line break inside the
                // Authorization header value would corrupt it.
                String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
                ApiInterface api = ApiClient.getApiInterface();
                if (api != null) {
                    api.createOrderId("Basic " + base64.trim(), orderRequest)
                            .enqueue(new SubscriptionApiCallback(page, 0));
                    return;
                }
                // Without an API interface the order is never requested, so the pay button is
                // re-enabled here instead of by SubscriptionApiCallback.
                Toast.makeText(page, "Failed to initialize API", Toast.LENGTH_SHORT).show();
                page.enablePayButton();
            } else {
                page.runOnUiThread(new PaymentLogFailureRunnable(23, page, response));
            }
        } else {
            page.runOnUiThread(new PaymentLogEmptyRunnable(page, 14));
        }
    }
}
