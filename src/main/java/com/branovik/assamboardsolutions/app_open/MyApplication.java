/*
 * Application entry point that, at process start, registers a process-wide lifecycle observer and
 * then creates an AppOpenManager unless a stored paid flag is set.
 */
package com.branovik.assamboardsolutions.app_open;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.ProcessLifecycleOwner;

public class MyApplication extends Hilt_MyApplication {

	public static void runOnCreateAction(AppOpenAd appOpenAd) {
		MyApplication.onCreateAction(appOpenAd);
	}

	private static void onCreateAction(AppOpenAd appOpenAd) {

	}

	@Override
	public void onCreate() {
		super.onCreate();

		AppLifecycleObserver appLifecycleObserver  = new AppLifecycleObserver();

		ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);

		SharedPreferences sharedPref = getSharedPreferences("user", Context.MODE_PRIVATE);
		// A missing key reads as false, so a fresh install counts as unpaid and gets the manager.
		boolean isUserPaid = sharedPref.getBoolean("status", false);

		if (isUserPaid) {
		} else {
			AppOpenManager appOpenManager = new AppOpenManager(this);
		}

	}

}
