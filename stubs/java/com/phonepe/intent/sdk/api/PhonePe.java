// Stand-in for com.phonepe.intent.sdk.api (PhonePe Intent SDK): PhonePe, its (obfuscated) callback relays; PhonePe is never available here.
package com.phonepe.intent.sdk.api;

import jmjou.jmjou_2;

/**
 * The PhonePe entry point. The app only reaches its internal relays irjuc(...), which pass an
 * answer on to the inner callback unchanged. Nothing here asks for availability or payment, so
 * no PhonePe payment is ever made.
 */
public final class PhonePe {
    private PhonePe() {
    }

    public static void irjuc(jmjou_2 request, ShowPhonePeCallback callback, boolean show) {
        callback.onResponse(show);
    }

    public static void irjuc(String userId, UserValidityCallback callback, boolean valid) {
    }

    public static void irjuc(AvailabilityCheckRequest request, CheckPhonePeAvailabilityCallback callback, boolean isAvailable, String responseCode) {
        callback.onResponse(isAvailable, responseCode);
    }
}
