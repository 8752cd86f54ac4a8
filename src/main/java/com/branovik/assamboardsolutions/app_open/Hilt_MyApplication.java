/*
 * Acts as the app's dependency component by hand. generatedComponent answers with the application
 * itself, so the injector interfaces are reached through it, and each inject method sets an
 * activity's fields directly. onCreate injects the application before it calls
 * Application.onCreate. The main and splash activities each get a new SharedPref built on their
 * own context.
 */
package com.branovik.assamboardsolutions.app_open;

import android.app.Application;

import app.resources2.MainActivityInjectable;
import app.ui.NotificationActivityInjector;
import app.ui.SplashScreenInjector;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.NotificationActivity;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;
import com.branovik.assamboardsolutions.utils.SharedPref;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of MyApplication, without Dagger code generation: the application is its own
 * component, and it makes the injections that the app's injector interfaces ask for.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object>,
        MyApplication_GeneratedInjector, MainActivityInjectable, SplashScreenInjector, NotificationActivityInjector {

    @Override
    public void onCreate() {
        // The cast throws ClassCastException unless the running application is a MyApplication.
        injectMyApplication((MyApplication) this);
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this;
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // A separate SharedPref for each activity still reads one store, because every instance
        // opens the same "user" preferences file.
        activity.sharedPref = new SharedPref(activity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.sharedPref = new SharedPref(splashScreenActivity);
    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {
    }
}
