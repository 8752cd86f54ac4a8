package com.razorpay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * BroadcastReceiver that waits for the SMS Retriever API result and
 * forwards the retrieved SMS message to the checkout presenter.
 */
final class OtpSmsReceiver extends BroadcastReceiver {


    // Receives the retrieved SMS message.
    private CheckoutPresenterImpl presenter;

    public OtpSmsReceiver(CheckoutPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unregistering comes before the action check, so any single broadcast ends listening,
        // even one with another action.
        presenter.activity.unregisterReceiver(presenter.otpAutoReadBroadcast);
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Codes other than SUCCESS and TIMEOUT are ignored. Since the receiver is already
            // unregistered, no later SMS reaches the presenter in any case.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // Hand the message to the presenter as an activity result
                    Intent data = new Intent();
                    data.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
                    presenter.onActivityResultReceived(1001, Activity.RESULT_OK, data);
                    break;
                // A timeout is only tracked; the presenter gets no result.
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for the SMS timed out
                    AnalyticsUtil.trackEvent(AnalyticsEvent.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                    break;
            }
        }
    }
}
