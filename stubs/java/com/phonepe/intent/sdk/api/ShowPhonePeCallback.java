// Stand-in for com.phonepe.intent.sdk.api (PhonePe Intent SDK): ShowPhonePeCallback.
package com.phonepe.intent.sdk.api;

/** Answers whether PhonePe can be shown. */
public interface ShowPhonePeCallback {
    void onResponse(boolean show);
}
