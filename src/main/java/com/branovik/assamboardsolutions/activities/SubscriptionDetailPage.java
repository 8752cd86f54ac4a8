/*
 * Shows one subscription plan taken from the launching Intent's extras, lets the user apply or
 * cancel a coupon, and starts payment through click listeners that each receive this activity and
 * a number. The amount on the pay button lives in payableAmount and its copy price.
 * applyCouponDiscount lowers both, and resetCoupon restores both from the plan amount, so any new
 * path that changes one must change the other. After a successful payment, onPaymentSuccess asks
 * the Razorpay API for the payment's status and hands the reply to ApiCallback. resetPayButton and
 * dismissProgressDialog undo the busy state that the payment helpers set.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.DrawableRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.ApiCallback;
import app.ui.SubscriptionDetailClickListener;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.CouponTextWatcher;

import com.bumptech.glide.Glide;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.utils.Config;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.nio.charset.StandardCharsets;

import com.branovik.assamboardsolutions.api.ApiUtilities;

public final class SubscriptionDetailPage extends AppCompatActivity implements PaymentResultListener {
    public String subscriptionId;

    public String image;
    public String name;
    public String amount;
    public String originalAmount;
    public String validity;
    public String description;
    public Checkout razorpayCheckout;
    /** The Checkout that SubscriptionApiCallback opens. */
    public Checkout checkout;
    public Dialog progressDialog;
    /**
     * Starts as the plan amount in onCreate and drops to amount minus discount while a coupon is
     * applied.
     */
    public int payableAmount;
    public int discount;
    /** The amount the payment helpers charge: payableAmount, kept equal to it. */
    public int price;

    public AppCompatButton btnPay;
    public TextView txtName;
    public TextView actualPriceTV;
    public TextView txtValidity;
    public TextView txtDesc;
    public ImageView img;
    public EditText edt;
    public AppCompatButton btn;
    public TextView viewAll;
    public TextView txtFinalAmount;
    public TextView faq;
    public ImageButton cancelCoupon;
    public LinearLayout couponDiscountLL;
    public TextView discountApplied;
    public TextView discountPrice;
    public ProgressBar progressBar;


    public String userId;
    /**
     * resetPayButton restores this text, which, unlike the texts set elsewhere, carries no amount.
     */
    public String payButtonText = "Proceed to Pay";

    // Shows the applied coupon and recomputes the payable amount from the discount
    public static final void applyCouponDiscount(SubscriptionDetailPage page, String couponCode, String discount) {
        // The discount is written into txtFinalAmount and read back trimmed, so an empty or
        // non-numeric discount counts as 0 instead of throwing.
        page.edt.setText(couponCode);
        page.txtFinalAmount.setText(discount);
        // The plan amount is parsed without a guard, so a non-numeric amount throws
        // NumberFormatException here.
        int amountInt = Integer.parseInt(page.amount);
        // Example: amount "500" with discount "50" gives payableAmount 450 and the button text
        // "Proceed to Pay ₹ 450". A discount of "abc" leaves the payable amount at 500.
        String finalAmountText = page.txtFinalAmount.getText().toString().trim();
        int finalAmountInt;
        if (finalAmountText.length() != 0) {
            try {
                finalAmountInt = Integer.parseInt(finalAmountText);
            } catch (NumberFormatException e) {
                finalAmountInt = 0;
            }
        } else {
            finalAmountInt = 0;
        }

        page.couponDiscountLL.setVisibility(View.VISIBLE);
        page.btn.setText("Applied");
        page.btn.setEnabled(false); // Disable button after applying
        page.btn.setBackground(page.getDrawable(DrawableRes.gray_curved_btn_bg));
        // This is computed from the plan amount, not from the current payableAmount, so applying a
        // coupon again replaces the earlier discount instead of stacking on it.
        page.payableAmount = amountInt - finalAmountInt; // Update payable amount
        // price must follow payableAmount because the payment helpers charge price.
        page.price = page.payableAmount;
        page.discountApplied.setText("\u20b9 " + discount);
        page.btnPay.setText("Proceed to Pay \u20b9 " + page.payableAmount);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_subcription_detail_page);


        SharedPreferences sharedPreferences =
                getSharedPreferences("user", MODE_PRIVATE);
        // This is an empty string when nothing is stored under "userId" in the "user" preferences.
        userId = sharedPreferences.getString("userId", "");


        Log.d("test", "testing" + userId);

        // Every extra is a string. A missing "amount" extra is null, and Integer.parseInt then
        // throws NumberFormatException below, as it does for any non-numeric value.
        subscriptionId = getIntent().getStringExtra("id");
        image = getIntent().getStringExtra("image");
        name = getIntent().getStringExtra("name");
        amount = getIntent().getStringExtra("amount");
        originalAmount = getIntent().getStringExtra("original_amount");
        validity = getIntent().getStringExtra("validity");
        description = getIntent().getStringExtra("description");

        txtName = findViewById(ViewIds.nameSub);
        actualPriceTV = findViewById(ViewIds.actualPrice);
        txtValidity = findViewById(ViewIds.validitySub);
        txtDesc = findViewById(ViewIds.descSub);
        img = findViewById(ViewIds.image);
        btn = findViewById(ViewIds.btnCop);
        edt = findViewById(ViewIds.edt);
        viewAll = findViewById(ViewIds.viewALL);
        txtFinalAmount = findViewById(ViewIds.txtFinalAmount);
        btnPay = findViewById(ViewIds.proceedToPay);

        discountApplied = findViewById(ViewIds.appliedDiscountByCoupon);
        discountPrice = findViewById(ViewIds.discountPrice);
        faq = findViewById(ViewIds.view_faq);
        cancelCoupon = findViewById(ViewIds.cancel_coupon);

        couponDiscountLL = findViewById(ViewIds.couponDiscountLL);
        progressBar = findViewById(ViewIds.paymentProgress);

        faq.setOnClickListener(new SubscriptionDetailClickListener(this, 0));

        // With no coupon, the payable amount equals the plan amount: "299" gives 299 and "Proceed
        // to Pay ₹ 299".
        payableAmount = Integer.parseInt(amount);
        price = payableAmount;
        btnPay.setText("Proceed to Pay \u20b9 " + amount);


        // Restore coupon state
        cancelCoupon.setOnClickListener(new SubscriptionDetailClickListener(this, 1));

        // Coupon input
        edt.addTextChangedListener(new CouponTextWatcher(this, 3));

        // Payment Button
        btnPay.setOnClickListener(new SubscriptionDetailClickListener(this, 2));


        btn.setOnClickListener(new SubscriptionDetailClickListener(this, 3));


        viewAll.setOnClickListener(new SubscriptionDetailClickListener(this, 4));

        // A null or empty image name hides the view instead of requesting the bare folder URL.
        if (image == null || image.length() == 0) {
            img.setVisibility(View.GONE);
        } else {
            // The image name is appended to the server base URL plus the subscription image
            // folder. The placeholder drawable shows while the image loads and also when loading
            // fails.
            String baseUrl = Config.baseUrlFromJNI() + "public/images/subscription/";
            String fullImageUrl = baseUrl + image;
            Glide.with(this)
                    .load(fullImageUrl)
                    .placeholder(DrawableRes.picture)
                    .error(DrawableRes.picture)
                    .into(img);
        }


        txtName.setText(name);

        actualPriceTV.setText("\u20b9 " + originalAmount);  //ORIGINAL AMOUNT
        discountPrice.setText("\u20b9 " + amount);
        // Validity is shown as a count of days.
        txtValidity.setText(validity + " Days");
        txtDesc.setText(description);


    }


    /**
     * Undoes applyCouponDiscount. It hides the discount row, sets payable and price back to the
     * plan amount, and re-enables the apply button. The coupon text in edt is left as it is.
     */
    public final void resetCoupon() {
        btnPay.setText("Proceed to Pay \u20b9 " + amount);

        couponDiscountLL.setVisibility(View.GONE);
        payableAmount = Integer.parseInt(amount); // Reset payable amount
        price = payableAmount;
        btn.setEnabled(true);
        btn.setBackground(getDrawable(DrawableRes.curved_button_bg));
        btn.setText("Apply");
    }


    @Override
    public final void onPaymentSuccess(String paymentId) {
        Log.d("PAYMENT", "onPaymentSuccess: " + paymentId);

        // The two Config key values are joined by a colon and Base64-encoded with NO_WRAP. This
        // forms an HTTP Basic credential, which must stay on a single header line.
        ApiInterface apiInterface = ApiUtilities.INSTANCE.getRazorpayInstance();
        byte[] keysandpass =
                (Config.razorpayLiveKey() + ":" + Config.razorpaySecretKey()).getBytes(StandardCharsets.UTF_8);
        String base64KeysAndPass = Base64.encodeToString(keysandpass, Base64.NO_WRAP);
        // The null check runs after the encoding, so it guards only the API call.
        if (apiInterface == null) {
            throw new IllegalStateException("Required value was null.");
        }


        // The status check is asynchronous: ApiCallback gets the payment id and, later, the reply.
        // The toast below appears at once, before any reply arrives.
        apiInterface.checkRazorpayPaymentStatus("Basic " + base64KeysAndPass, paymentId)
                .enqueue(new ApiCallback(this, paymentId, 1));


        Toast.makeText(this, "Payment Successful", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPaymentError(int code, String response) {
    }

    /**
     * Takes the pay button out of its busy state. It hides the progress bar, enables the button,
     * restores its background and sets its text to payButtonText, which has no amount.
     */
    public final void resetPayButton() {
        progressBar.setVisibility(View.GONE);
        btnPay.setText(payButtonText);
        btnPay.setEnabled(true);
        btnPay.setBackground(getDrawable(DrawableRes.curved_button_bg));
    }

    public final void dismissProgressDialog() {
        // progressDialog is never assigned in this class, so the null check covers the case where
        // no helper has opened it. cancel runs only while the dialog is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    // The names the payment helpers use for the members above.

    public static final void applyCoupon(SubscriptionDetailPage page, String couponCode, String discount) {
        // This delegates with the same arguments, so both names behave identically, as do the two
        // methods below.
        applyCouponDiscount(page, couponCode, discount);
    }

    public final void enablePayButton() {
        resetPayButton();
    }

    public final void hideLoading() {
        dismissProgressDialog();
    }
}
