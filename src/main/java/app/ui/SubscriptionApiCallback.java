/*
 * Retrofit callback shared by two requests from the subscription page, with only the page
 * reference in common. For an order, a successful body supplies the order id used to configure and
 * open the payment Checkout with the page price, the user's contact details and retry settings. A
 * failed order request restores the pay button and hides loading. For a coupon, a matching first
 * entry is applied to the page through applyCoupon; otherwise a toast explains the miss.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.branovik.assamboardsolutions.R;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.models.coupponmodel.CouponDataModel;
import com.branovik.assamboardsolutions.models.coupponmodel.Data;
import com.branovik.assamboardsolutions.payment.model.OrderModel;
import com.branovik.assamboardsolutions.utils.Config;
import com.razorpay.Checkout;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Kind 0 handles order creation, any other kind handles coupon lookup. */
public final class SubscriptionApiCallback implements Callback {
    public final int kind;
    public final SubscriptionDetailPage page;

    public SubscriptionApiCallback(SubscriptionDetailPage page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        SubscriptionDetailPage page = this.page;
        switch (kind) {
            case 0:
                {
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            OrderModel model = (OrderModel) body;
                            Log.d("PAYMENT_DEBUG", "Order ID: " + model.getId());
                            // The pay button is re-enabled as soon as an order exists. The page's
                            // checkout field is then replaced with a new instance keyed with the
                            // live key on every order response, and open() later goes through that
                            // field.
                            page.enablePayButton();
                            (page.checkout = new Checkout()).setKeyID(Config.razorpayLiveKey());
                            String id = model.getId();
                            try {
                                JSONObject options = new JSONObject();
                                options.put("name", page.getResources().getString(R.string.app_name));
                                options.put("description", "Best app to enhance your skills");
                                // The order id ties this Checkout to the server order. The amount
                                // below repeats the price*100 sent when that order was created, so
                                // the two agree as long as price does not change between the
                                // calls.
                                options.put("order_id", id);
                                options.put("image", "https://images.example/ic_launcher.png");
                                options.put("theme.color", page.getResources().getColor(R.color.colorPrimary));
                                options.put("currency", "INR");
                                // Amount is in the smallest currency unit, so a price of 499 is
                                // sent as 49900.
                                options.put("amount", page.price * 100);
                                JSONObject retry = new JSONObject();
                                retry.put("enabled", true);
                                retry.put("max_count", 4);
                                options.put("retry", retry);
                                JSONObject prefill = new JSONObject();
                                Config config = Config.INSTANCE;
                                prefill.put("email", config.getEmail(page));
                                prefill.put("contact", config.getNumber(page));
                                options.put("prefill", prefill);
                                // Loading stays visible while the options are assembled and is
                                // hidden just before the Checkout opens.
                                page.hideLoading();
                                // The inner catch covers only open(), which keeps its errors apart
                                // from JSON-building errors; only the latter also print a stack
                                // trace.
                                try {
                                    Checkout checkout = page.checkout;
                                    checkout.open(page, options);
                                    return;
                                } catch (Exception e) {
                                    Toast.makeText(page, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                    return;
                                }
                            } catch (Exception e) {
                                Toast.makeText(page, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                    // Reached for a non-2xx status or a null body. The loading and button state
                    // are reset so the user can try again.
                    page.hideLoading();
                    page.enablePayButton();
                    Toast.makeText(page, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    Log.d("PAYMENT_DEBUG", "API Response Error: " + response);
                    return;
                }
            default:
                {
                    // Loading is hidden before the outcome is known, so every coupon result below
                    // leaves it hidden.
                    page.hideLoading();
                    if (response.isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            CouponDataModel model = (CouponDataModel) body;
                            // A zero status or an empty list means no valid coupon. When several
                            // entries come back, only the first is applied.
                            if (model.getStatus() != 0 && !model.getData().isEmpty()) {
                                Data data = model.getData().get(0);
                                SubscriptionDetailPage.applyCoupon(page, data.getCode(), data.getCoupon_value());
                                return;
                            }
                            Toast.makeText(page, "Invalid Coupon Code", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // A non-2xx status or a null body is reported as not found, while a readable
                    // body with status 0 reads as invalid.
                    Toast.makeText(page, "Coupon Not Found", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        int kind = this.kind;
        SubscriptionDetailPage page = this.page;
        switch (kind) {
            case 0:
                {
                    // A network or conversion failure on the order request resets the same state
                    // as an error response does.
                    page.hideLoading();
                    page.enablePayButton();
                    Toast.makeText(page, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    Log.d("PAYMENT_DEBUG", "API Call Failure: " + t.getMessage());
                    return;
                }
            default:
                {
                    // A failed coupon lookup shows the throwable's localized message rather than
                    // the not-found text.
                    page.hideLoading();
                    Toast.makeText(page, "Error: " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
