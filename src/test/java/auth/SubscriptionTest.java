/*
 * Walks the premium purchase flow under Robolectric: the plan list, the plan detail page with its
 * coupon field and coupon dialog, the pay button's order and payment-log requests to the stub
 * server, and the screens that read the stored subscription status. The checkout outcome is set
 * through Checkout.answerPaidForTest and AuthRoutes.capturePayment before the detail page is
 * built, and a test that sets neither gets an unpaid checkout. A finished purchase shows up as the
 * status and duration keys in the shared preferences, which SubscribedActivity and
 * RemoveAdsActivity read when they start.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.ShowPremiumActivity;
import com.branovik.assamboardsolutions.activities.CupponPage;
import com.branovik.assamboardsolutions.activities.SubscribedActivity;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.activities.SubscriptionPage;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity;
import com.razorpay.Checkout;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.AuthRoutes;
import testsupport.AppTest;

/** Plans, coupons, payment with the billing stand-in, and the days left. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends AppTest {

    /**
     * Sets only the id, number and email, which is all these screens read. Payment logs therefore
     * carry user_id "1".
     */
    private static void logIn() {
        prefs().edit().putBoolean("isLogin", true).putString("userId", "1").putString("number", "9876543210")
                .putString("email", "anita.das@gmail.com").apply();
    }

    /** The detail page of the monthly plan, as the plan row opens it. */
    private SubscriptionDetailPage monthlyPlan() {
        // The extras are built as the plan row sends them: every value is a String, including
        // amount and validity, and amount is the price before any coupon.
        Intent intent = new Intent(context(), SubscriptionDetailPage.class).putExtra("id", "1").putExtra("name", "Monthly Premium")
                .putExtra("amount", "99").putExtra("original_amount", "149").putExtra("validity", "30")
                .putExtra("description", "All premium notes").putExtra("image", "plan-monthly.png");
        return Robolectric.buildActivity(SubscriptionDetailPage.class, intent).setup().get();
    }

    @Test
    public void planRowOpensItsDetailsOrTheLogin() {
        // The plan page is built while logged out.
        SubscriptionPage page = Robolectric.buildActivity(SubscriptionPage.class).setup().get();
        ViewGroup list = page.binding.recyclerView;
        await(() -> list.getChildCount() == 2);
        assertEquals("Monthly Premium", ((TextView) list.getChildAt(0).findViewById(com.branovik.assamboardsolutions.R.id.name)).getText().toString());
        // A tap while logged out opens the login screen, not the plan details.
        list.getChildAt(0).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The login is stored after the page was built, and the next tap goes to the details. So
        // the row reads the login state when it is tapped, not at setup.
        logIn();
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(SubscriptionDetailPage.class.getName(), detail.getComponent().getClassName());
        // The second row is the yearly plan: 499 for 365 days.
        assertEquals("499", detail.getStringExtra("amount"));
        assertEquals("365", detail.getStringExtra("validity"));
    }

    @Test
    public void validCouponLowersThePriceAndUnknownOneIsRefused() {
        logIn();
        SubscriptionDetailPage page = monthlyPlan();
        assertEquals("Proceed to Pay \u20b9 99", page.btnPay.getText().toString());
        // An empty code only sets an error on the field.
        page.btn.performClick();
        assertEquals("Enter Coupon Code", String.valueOf(page.edt.getError()));
        page.edt.setText("NOPE");
        page.btn.performClick();
        await(() -> "Invalid Coupon Code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The code is accepted though typed in lower case. The price drops from 99 to 79, so it
        // takes 20 off.
        page.edt.setText("exam20");
        page.btn.performClick();
        await(() -> page.btnPay.getText().toString().equals("Proceed to Pay \u20b9 79"));
        assertEquals(View.VISIBLE, page.couponDiscountLL.getVisibility());
        assertEquals("Applied", page.btn.getText().toString());
        // Cancelling restores the full price at once, with no server round trip.
        page.cancelCoupon.performClick();
        assertEquals("Proceed to Pay \u20b9 99", page.btnPay.getText().toString());
    }

    @Test
    public void viewAllListsTheCouponsAndAppliesTheOneTapped() {
        logIn();
        SubscriptionDetailPage page = monthlyPlan();
        // View all opens a dialog and loads the coupons into it asynchronously.
        page.viewAll.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ViewGroup coupons = ShadowDialog.getLatestDialog().findViewById(com.branovik.assamboardsolutions.R.id.cuppons);
        await(() -> coupons.getChildCount() == 2);
        // Tapping the second coupon copies its code into the field, applies it (99 − 50 = 49) and
        // closes the dialog.
        coupons.getChildAt(1).performClick();
        assertEquals("WELCOME50", page.edt.getText().toString());
        assertEquals("Proceed to Pay \u20b9 49", page.btnPay.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payWritesAPendingLogAndTheUnpaidCheckoutLeavesTheUserUnpaid() {
        logIn();
        SubscriptionDetailPage page = monthlyPlan();
        page.btnPay.performClick();
        // Waits for both the order request and the pay button being enabled again, which together
        // mark the end of the pay attempt.
        await(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /v1/orders")) && page.btnPay.isEnabled());
        // The first log is the pending entry written before checkout opens.
        Map<String, String> log = server.paymentLogs.get(0);
        assertEquals("paymentlog", log.get("endpoint"));
        assertEquals("pending", log.get("pay_status"));
        assertEquals("1", log.get("subscription_id"));
        assertEquals("1", log.get("user_id"));
        // The pending transaction id is "TXN" followed by 15 upper-case letters or digits.
        assertTrue(log.get("transaction_id").matches("TXN[A-Z0-9]{15}"));
        // Running all posted main-thread work lets any checkout callback fire. The log count
        // staying at 1 shows that no subscribe entry follows an unpaid checkout.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, server.paymentLogs.size());
        assertFalse(prefs().getBoolean("status", false));
        assertFalse(page.isFinishing());
    }

    @Test
    public void paidCheckoutMakesTheUserSubscribedAndShowsTheDaysLeft() {
        logIn();
        // Checkout will report this payment id, and the stub server will confirm its capture for
        // 9900, the plan's 99 times 100.
        Checkout.answerPaidForTest("pay_test123");
        AuthRoutes.capturePayment(server, "pay_test123", 9900);
        SubscriptionDetailPage page = monthlyPlan();
        page.btnPay.performClick();
        // The status flag turns true only at the end of the paid flow.
        await(() -> prefs().getBoolean("status", false));
        // The stored duration comes from the plan's validity extra, "30".
        assertEquals("30", prefs().getString("duration", null));
        // Index 1 is the entry that follows the pending one.
        Map<String, String> subscribe = server.paymentLogs.get(1);
        assertEquals("subscribe", subscribe.get("endpoint"));
        assertEquals("paid", subscribe.get("pay_status"));
        assertEquals("pay_test123", subscribe.get("transaction_id"));
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        SubscribedActivity subscribed = Robolectric.buildActivity(SubscribedActivity.class).setup().get();
        // With 30 days bought just now, the label shows all 30 days left.
        assertEquals("Only 30 Days left.", ((TextView) subscribed.binding.label).getText().toString());
    }

    @Test
    public void removeAdsListsThePlansAndSendsASubscribedUserOn() {
        // Without a status flag, the screen lists the plans and starts nothing.
        RemoveAdsActivity removeAds = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        await(() -> removeAds.binding.rvData.getChildCount() == 2);
        assertTrue(shadowOf(removeAds).getNextStartedActivity() == null);
        // With the status set, a new instance forwards to SubscribedActivity while it starts, and
        // skip closes it.
        prefs().edit().putBoolean("status", true).apply();
        RemoveAdsActivity again = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertEquals(SubscribedActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.binding.skip.performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void showPremiumOpensThePlansAndTheCouponPageShowsItsList() {
        ShowPremiumActivity premium = Robolectric.buildActivity(ShowPremiumActivity.class).setup().get();
        premium.findViewById(com.branovik.assamboardsolutions.R.id.btnSubscribe).performClick();
        assertEquals(SubscriptionPage.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        CupponPage coupons = Robolectric.buildActivity(CupponPage.class).setup().get();
        // isShown is true only if the list and all its ancestors are visible and attached.
        assertTrue(((android.view.View) coupons.binding.recyclerView).isShown());
    }
}
