package app.ui;

import android.content.Intent;

import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.activities.UserFilterActivity;
import com.branovik.assamboardsolutions.authentication.LoginActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SplashNavigationTask implements Runnable {
    public final int step;
    public final SplashScreenActivity activity;

    public SplashNavigationTask(SplashScreenActivity splashScreenActivity, int i) {
        this.step = i;
        this.activity = splashScreenActivity;
    }

    @Override
    public final void run() {
        int i = this.step;
        SplashScreenActivity splashScreenActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SplashScreenActivity.request;
                Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                splashScreenActivity.startActivity(new Intent(splashScreenActivity, (Class<?>) UserFilterActivity.class));
                splashScreenActivity.finish();
                return;
            case 1:
                int i3 = SplashScreenActivity.request;
                Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                Intent intent = new Intent(splashScreenActivity, (Class<?>) LoginActivity.class);
                intent.putExtra("fromSplash", true);
                splashScreenActivity.startActivity(intent);
                splashScreenActivity.finish();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                splashScreenActivity.startActivity(new Intent(splashScreenActivity, (Class<?>) UserFilterActivity.class));
                splashScreenActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
                SplashScreenActivity.navigateToMain(splashScreenActivity);
                return;
        }
    }
}
