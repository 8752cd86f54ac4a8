// Stand-in for com.razorpay (Razorpay Checkout SDK): PaymentResultListener, implemented by the paying activity.
package com.razorpay;

/** Receives the outcome of Checkout.open. */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
