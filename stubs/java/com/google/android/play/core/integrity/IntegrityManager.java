// Stand-in for com.google.android.play.core.integrity (Play Integrity): IntegrityManager; no tokens are requested here.
package com.google.android.play.core.integrity;

/** Requests Play Integrity tokens; nothing requests them here. */
public interface IntegrityManager {
}
