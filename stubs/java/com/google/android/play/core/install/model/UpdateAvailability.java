// Stand-in for com.google.android.play.core.install.model (Play Core In-App Updates): UpdateAvailability.
package com.google.android.play.core.install.model;

/** Whether an update is available. */
public @interface UpdateAvailability {
    int UNKNOWN = 0;
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
    int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
