/*
 * Builds process descriptions for crash reports and controls Crashlytics log output.
 * createProcessInfo makes one record from given values. getSameUidProcesses asks ActivityManager
 * for running processes, keeps those that share this app's uid, and marks the one whose name
 * matches the app's default process. The log methods write under the FirebaseCrashlytics tag only
 * when isLoggable allows the level.
 */
package crashlytics.bridge;

import builders.CardStyleBinding;

import collections.EmptyItems;
import collections.IterableUtils;
import collections.SizeUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import common.ProcessDetails;

public final class ProcessInfoLogger {
    public static final ProcessInfoLogger INSTANCE = new ProcessInfoLogger();

    /**
     * The record built here is never marked as the default process.
     */
    public static ProcessDetails createProcessInfo(String processName, int pid, int importance, int mask) {
        // bit 4 of the mask means no importance was passed
        if ((mask & 4) != 0) {
            importance = 0;
        }
        CardStyleBinding builder = new CardStyleBinding(7);
        builder.processName = processName;
        builder.pid = Integer.valueOf(pid);
        builder.importance = Integer.valueOf(importance);
        builder.isDefaultProcess = Boolean.FALSE;
        return builder.build();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The app's own uid and default process name are the keys for the filtering and marking
        // below.
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // A missing or non-ActivityManager service and a null list both fall back to an empty
        // list, giving an empty result rather than an error.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyItems.INSTANCE;
        }
        ArrayList processes = IterableUtils.toList(runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : processes) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList details = new ArrayList(SizeUtils.sizeOrDefault(sameUidProcesses));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            CardStyleBinding builder = new CardStyleBinding(7);
            String processName = runningAppProcessInfo.processName;
            // A running process with no name stops the whole listing with a NullPointerException.
            if (processName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = processName;
            builder.pid = Integer.valueOf(runningAppProcessInfo.pid);
            builder.importance = Integer.valueOf(runningAppProcessInfo.importance);
            // Only a name exactly equal to the app's default process name marks the entry as
            // default.
            builder.isDefaultProcess = Boolean.valueOf(Intrinsics.areEqual(runningAppProcessInfo.processName, defaultProcessName));
            details.add(builder.build());
        }
        return details;
    }

    public final boolean isLoggable(int level) {
        // INFO and above always pass; DEBUG and VERBOSE pass only when the tag's level is enabled,
        // for example Log.DEBUG (3) is below Log.INFO (4), so it depends on Log.isLoggable.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void logVerbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    /**
     * Warnings always pass, since WARN is above INFO.
     */
    public final void logWarning(String message, Exception exc) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, exc);
        }
    }
}
