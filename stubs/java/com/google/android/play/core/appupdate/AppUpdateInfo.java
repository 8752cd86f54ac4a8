// Stand-in for com.google.android.play.core.appupdate (Play Core In-App Updates): AppUpdateInfo, always "no update".
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** The update state of the app: Play reports no update, so no update type is allowed. */
public class AppUpdateInfo {
    AppUpdateInfo() {
    }

    /** Always UpdateAvailability.UPDATE_NOT_AVAILABLE. */
    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** Always false: there is no update to run. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
