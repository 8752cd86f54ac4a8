/*
 * Runnable that carries out one of the splash screen's exits, chosen by step. Steps 0 and 2 open
 * UserFilterActivity, step 1 opens LoginActivity with a fromSplash extra, and any other step calls
 * SplashScreenActivity.navigateToMain. The branches that start an intent themselves finish the
 * splash activity right after, so pressing back does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SplashNavigationTask implements Runnable {
    /**
     * Fixed at construction; any value above 2 takes the navigateToMain branch.
     */
    public final int step;
    public final SplashScreenActivity activity;

    public SplashNavigationTask(SplashScreenActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int step = this.step;
        SplashScreenActivity activity = this.activity;
        switch (step) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, UserFilterActivity.class));
                activity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, LoginActivity.class);
                // Adds a boolean extra fromSplash set to true for LoginActivity to read.
                intent.putExtra("fromSplash", true);
                activity.startActivity(intent);
                activity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, UserFilterActivity.class));
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch never calls finish itself; any finishing is up to navigateToMain.
                SplashScreenActivity.navigateToMain(activity);
                return;
        }
    }
}
