/*
 * Shows an app-open ad whenever the whole app comes to the foreground, and tracks the foreground
 * activity through per-activity callbacks. The constructor registers for both process-level
 * lifecycle events and activity callbacks. On each process start, showAdIfAvailable runs after a
 * delay. It shows the cached ad if that ad is fresh and no ad is on screen, and otherwise it
 * starts fetchAd. After dismissal the cache is cleared and a new load begins, so the next start
 * has an ad ready.
 */
package com.branovik.assamboardsolutions.app_open;

import com.google.android.gms.ads.AdRequest;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private final MyApplication myApplication;
    private AppOpenAdLoadCallback loadCallback;
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Static, so the showing flag is shared by every AppOpenManager instance; it is set when the
     * ad appears and cleared on dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until an ad loads, while
     * appOpenAd stays null.
     */
    private long loadTime = 0;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs showOnStart 3000 ms later through a Handler bound to the calling thread's looper.
        new Handler().postDelayed(() -> showOnStart(), 3000);
        Log.d(LOG_TAG, "onStart");
    }

    private void showOnStart() {
        showAdIfAvailable();
    }

    private AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public void fetchAd() {
        // Skips the request while a fresh ad is cached, so repeated calls don't replace it.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {}
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(this.myApplication, AD_UNIT_ID, request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Example: an ad loaded 3 hours ago gives 10800000 < 14400000, so this returns true; at
        // exactly 4 hours it returns false.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the cached ad before fetchAd makes isAdAvailable false, so the new
                    // load isn't skipped.
                    AppOpenManager.this.appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {}

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed record the activity that show() will use.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // A later activity may already be current, e.g. after a splash screen finishes.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
