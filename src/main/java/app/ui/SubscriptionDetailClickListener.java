/*
 * Handles the clicks on SubscriptionDetailPage, with kind choosing the action. Kind 0 opens the
 * FAQ page and kind 1 clears the coupon. Kind 2 starts a payment by greying out the pay button and
 * posting a "pending" payment log with a random transaction id. Kind 3 checks a typed coupon code
 * with the coupon API. Any other kind opens a bottom sheet that loads the list of coupons. Replies
 * from the network go to callbacks that receive the page, so the page's fields are the state
 * shared with them.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.branovik.assamboardsolutions.activities.FaqPage;
import com.branovik.assamboardsolutions.activities.SubscriptionDetailPage;
import com.branovik.assamboardsolutions.api.RetrofitInstance;
import com.branovik.assamboardsolutions.utils.PaymentLogHelper;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.Random;
import java.util.regex.Pattern;




import app.resources2.DrawableRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class SubscriptionDetailClickListener implements View.OnClickListener {
    /**
     * Selects the action; any value other than 0 to 3 opens the coupon bottom sheet.
     */
    public final int kind;
    public final SubscriptionDetailPage activity;

    public SubscriptionDetailClickListener(SubscriptionDetailPage page, int kind) {
        this.kind = kind;
        this.activity = page;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays empty unless the apply button reads "Applied", in which case kind 2 sends the
        // trimmed coupon.
        String appliedCoupon = "";
        SubscriptionDetailPage page = this.activity;
        // Only the trim loop in kind 2 uses this start-found flag.
        boolean startFound = false;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(page, "this$0");
                page.startActivity(new Intent(page, FaqPage.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(page, "this$0");
                // Resets the page's coupon state first, then empties the coupon field; edt must be
                // initialised or the lateinit check throws.
                page.resetCoupon();
                TextView couponField = page.edt;
                if (couponField != null) {
                    couponField.setText(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
            case 2:
                Intrinsics.checkNotNullParameter(page, "this$0");
                View progressBar = page.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                // Shows progress, keeps the pay button's label in payButtonText, then blanks,
                // disables and greys the button, so a second tap cannot start another payment
                // while this one is in flight.
                progressBar.setVisibility(View.VISIBLE);
                TextView payButton = page.btnPay;
                if (payButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                page.payButtonText = payButton.getText().toString();
                TextView clearedPayButton = page.btnPay;
                if (clearedPayButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                clearedPayButton.setText("");
                View disabledPayButton = page.btnPay;
                if (disabledPayButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                disabledPayButton.setEnabled(false);
                View greyedPayButton = page.btnPay;
                if (greyedPayButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnPay");
                    throw null;
                }
                greyedPayButton.setBackground(page.getDrawable(DrawableRes.gray_curved_btn_bg));
                EditText couponInput = page.edt;
                if (couponInput == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
                String couponText = couponInput.getText().toString();
                // trim surrounding whitespace
                int end = couponText.length() - 1;
                int start = 0;
                while (start <= end) {
                    // Two-phase trim: start skips characters with code at most 32, and then end
                    // moves back past trailing ones. For example, " AB12 " becomes "AB12".
                    boolean isBlank = Intrinsics.compare(couponText.charAt(!startFound ? start : end), 32) <= 0;
                    if (startFound) {
                        if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    } else if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                }
                String trimmedCoupon = couponText.subSequence(start, end + 1).toString();
                TextView applyButton = page.btn;
                if (applyButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btn");
                    throw null;
                }
                // A typed coupon is sent only when the apply button's text is exactly "Applied",
                // which means it was accepted; otherwise the log goes out with no coupon.
                if (Intrinsics.areEqual(applyButton.getText().toString(), "Applied")) {
                    appliedCoupon = trimmedCoupon;
                }
                StringBuilder txnBuilder = new StringBuilder("TXN");
                Random random = new Random();
                // Builds "TXN" followed by 15 characters drawn uniformly from the 36 uppercase
                // letters and digits, giving an 18-character transaction id.
                for (int i = 0; i < 15; i++) {
                    txnBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(36)));
                }
                String transactionId = txnBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(transactionId, "result.toString()");
                String userId = page.userId;
                if (userId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                    throw null;
                }
                String subscriptionId = page.subscriptionId;
                Intrinsics.checkNotNull(subscriptionId);
                // MediaType.parse returns null for a string it cannot parse, so the result is
                // checked before it is reused for every part.
                MediaType textType = MediaType.parse("text/plain");
                Intrinsics.checkNotNull(textType);
                RequestBody subscriptionBody = RequestBody.create(textType, subscriptionId);
                RequestBody userBody = RequestBody.create(textType, userId);
                RequestBody statusBody = RequestBody.create(textType, "pending");
                // Posts the log with status "pending", the coupon part only when one was applied,
                // and the new transaction id; SubscriptionPaymentCallback receives the page to
                // handle the reply.
                PaymentLogHelper.postPaymentLogFromJava(subscriptionBody, userBody, appliedCoupon.length() != 0 ? RequestBody.create(textType, appliedCoupon) : null, statusBody,
                        RequestBody.create(textType, transactionId), RequestBody.create(textType, "Paid for Subscription"), new SubscriptionPaymentCallback(page));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(page, "this$0");
                EditText couponEditText = page.edt;
                if (couponEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("edt");
                    throw null;
                }
                String couponCode = StringsKt.trim(couponEditText.getText().toString()).toString();
                // A blank code sets an error on the field and stops there, so no request is made.
                if (Intrinsics.areEqual(couponCode, "")) {
                    TextView couponErrorField = page.edt;
                    if (couponErrorField != null) {
                        couponErrorField.setError("Enter Coupon Code");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("edt");
                        throw null;
                    }
                }
                // Any progress dialog already open is dismissed before a new one is stored in
                // progressDialog, so the page never holds two at once.
                page.dismissProgressDialog();
                page.progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(page);
                // Sends the trimmed code to the coupon lookup, and the reply is handled by
                // PaymentApiCallback with kind 1 on this page.
                RetrofitInstance.provideApi().getCouponByCouponCode(couponCode).enqueue(new PaymentApiCallback(page, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(page, "this$0");
                BottomSheetDialog sheetDialog = new BottomSheetDialog(page);
                // Inflates the coupon sheet layout and sets a vertical list on its cuppons
                // RecyclerView before any data arrives.
                View sheetView = page.getLayoutInflater().inflate(LayoutIds.bottom_sheet_of_cuppon, null);
                sheetDialog.setContentView(sheetView);
                RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(ViewIds.cuppons);
                recyclerView.setLayoutManager(new LinearLayoutManager(page));
                // This branch never calls show() on the sheet; the sheet and the list are handed
                // to CouponListCallback together with the page when the coupon list request is
                // queued.
                RetrofitInstance.provideApi().getCouponsAsync().enqueue(new CouponListCallback(page, recyclerView, sheetDialog));
                return;
        }
    }
}
