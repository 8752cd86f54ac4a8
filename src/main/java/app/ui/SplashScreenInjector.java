/*
 * Declares one method that receives a SplashScreenActivity instance.
 */
package app.ui;

import com.branovik.assamboardsolutions.activities.SplashScreenActivity;

public interface SplashScreenInjector {
    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
