// Stand-in for com.phonepe.intent.sdk.api (PhonePe Intent SDK): AvailabilityCheckRequest (type only).
package com.phonepe.intent.sdk.api;

/** A request to check PhonePe availability; nothing makes one here. */
public class AvailabilityCheckRequest {
    AvailabilityCheckRequest() {
    }
}
