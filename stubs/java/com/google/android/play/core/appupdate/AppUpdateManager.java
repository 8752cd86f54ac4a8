// Stand-in for com.google.android.play.core.appupdate (Play Core In-App Updates): AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/** Checks for and starts in-app updates. */
public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode);
}
