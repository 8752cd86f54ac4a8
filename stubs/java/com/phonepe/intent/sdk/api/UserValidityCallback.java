// Stand-in for com.phonepe.intent.sdk.api (PhonePe Intent SDK): UserValidityCallback (type only).
package com.phonepe.intent.sdk.api;

/** Answers whether a user is valid for PhonePe; nothing asks here. */
public interface UserValidityCallback {
}
