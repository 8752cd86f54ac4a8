// Stand-in for com.google.firebase.appcheck (Firebase App Check): internal RetryManager; nothing is retried here.
package com.google.firebase.appcheck.internal;

/** Keeps the back-off state of token requests; no requests are made here. */
public class RetryManager {
    public RetryManager() {
    }
}
