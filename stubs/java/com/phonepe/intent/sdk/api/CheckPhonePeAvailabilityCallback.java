// Stand-in for com.phonepe.intent.sdk.api (PhonePe Intent SDK): CheckPhonePeAvailabilityCallback.
package com.phonepe.intent.sdk.api;

/** Answers whether PhonePe is available, with a message. */
public interface CheckPhonePeAvailabilityCallback {
    void onResponse(boolean isAvailable, String responseCode);
}
