/*
 * Singleton that keeps the app's ad state in static fields: one cached interstitial and one cached
 * rewarded interstitial. The load methods fill these caches from Google Mobile Ads callbacks, and
 * the show methods consume them. showAds always navigates to the caller's Intent but shows the
 * interstitial first on every third call; showRewardedAds shows the rewarded ad or a retry dialog.
 * A failed load leaves its cache null, so later calls fall back to plain navigation or another
 * load.
 */
package com.branovik.assamboardsolutions.utils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.resources2.StringIds;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;


import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardItem;

import quiz.ui.RewardDialogListener;
import quiz.ui.DialogButtonListener;

import mappers.RowMapper;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class AdsConfig {
	public static final AdsConfig INSTANCE = new AdsConfig();
	private static final int NATIVE_ADS_INTERVAL = 8;
	private static InterstitialAd mInterstitialAd;
	/**
	 * Package-visible so the load callbacks and showRewardedAds can read and clear it; null means
	 * no rewarded ad is ready.
	 */
	static RewardedInterstitialAd rewardedInterstitialAd;

	private AdsConfig() {
	}

	/**
	 * Retry path. It calls showRewardedAds again, which shows the ad if it has loaded in the
	 * meantime, or else starts another load and opens a new dialog. The current dialog is then
	 * dismissed.
	 */
	public static void onLoadAgainClicked(Context context, Intent intent, DialogInterface dialogInterface, int i) {



		INSTANCE.showRewardedAds(context, intent);
		dialogInterface.dismiss();
	}

	/** The rewarded-ad dialog's "Load Ads" button (RewardDialogListener's name for onLoadAgainClicked). */
	public static void onRewardedAdsRetry(Context context, Intent intent, DialogInterface dialogInterface, int i) {
		onLoadAgainClicked(context, intent, dialogInterface, i);
	}

	/** The rewarded-ad dialog's "Cancel" button (DialogButtonListener's name for onCancelClicked). */
	public static void dismissDialog(DialogInterface dialogInterface, int i) {
		onCancelClicked(dialogInterface, i);
	}

	public static void onCancelClicked(DialogInterface dialogInterface, int i) {

		dialogInterface.dismiss();
	}

	/**
	 * The target screen starts only when the ad is closed after the reward is earned. The callback
	 * replaces any full-screen callback set earlier on that ad.
	 */
	public static void onRewardEarned(RewardedInterstitialAd rewardedAd, final Context context, final Intent intent, RewardItem rewardItem) {

		rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
			@Override
			public void onAdDismissedFullScreenContent() {
				context.startActivity(intent);
			}
		});
	}

	public final InterstitialAd getMInterstitialAd() {
		return mInterstitialAd;
	}

	public final int getNATIVE_ADS_INTERVAL() {
		return NATIVE_ADS_INTERVAL;
	}

	/**
	 * Skips the request while an interstitial is cached, so repeated calls never replace it. A
	 * failed load clears the cache so the next call tries again. Exceptions thrown while starting
	 * the request are logged and dropped.
	 */
	public final void loadAds(final Context context) {
		context.getClass();
		try {
			if (mInterstitialAd == null) {
				AdRequest.Builder buildRequest = new AdRequest.Builder();
				InterstitialAd.load(context, context.getResources().getString(StringIds.ads_m_interstitial), buildRequest.build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
						AdsConfig.INSTANCE.setMInterstitialAd(interstitialAd);
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Intrinsics.checkNotNullParameter(adError, "adError");
						AdsConfig.INSTANCE.setMInterstitialAd(null);
					}
				});
			}
		} catch (Exception e) {
			Log.d("TAG", "loadAds: " + e.getMessage());
		}
	}

	/**
	 * Same as loadAds, except that load failures are logged and exceptions thrown while starting
	 * the request are ignored.
	 */
	public final void loadAds2(final Context context) {
		context.getClass();
		try {
			if (mInterstitialAd == null) {
				AdRequest.Builder buildRequest = new AdRequest.Builder();
				InterstitialAd.load(context, context.getResources().getString(StringIds.ads_m_interstitial), buildRequest.build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
						AdsConfig.INSTANCE.setMInterstitialAd(interstitialAd);
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						Intrinsics.checkNotNullParameter(adError, "adError");
						AdsConfig.INSTANCE.setMInterstitialAd(null);
						Log.d("ADS_DEBUG", "onAdFailedToLoad: " + adError);
					}
				});
			}
		} catch (Exception unused) {
		}
	}

	/**
	 * Unlike the interstitial loads, this always requests a new ad. Success overwrites any cached
	 * one and failure clears it.
	 */
	public final void loadRewardedAds(final Context context) {
		context.getClass();
		try {
			String string = context.getString(StringIds.rewarded_interstitial);
			AdRequest.Builder buildRequest = new AdRequest.Builder();
			AdRequest adRequest = buildRequest.build();
			RewardedInterstitialAd.load(context, string, adRequest, new RewardedInterstitialAdLoadCallback() {
				@Override
				public void onAdLoaded(RewardedInterstitialAd ad) {
					Intrinsics.checkNotNullParameter(ad, "ad");
					AdsConfig.rewardedInterstitialAd = ad;
				}

				@Override
				public void onAdFailedToLoad(LoadAdError adError) {
					Intrinsics.checkNotNullParameter(adError, "adError");
					AdsConfig.rewardedInterstitialAd = null;
				}
			});
		} catch (Exception unused) {
		}
	}

	/**
	 * Hides the banner and makes no ad request, whatever the context.
	 */
	public final void setBanner(Context context, AdView mAdView) {
		context.getClass();
		mAdView.getClass();
		mAdView.setVisibility(View.GONE);
	}

	public final void setMInterstitialAd(InterstitialAd mInterstitialAd) {
		AdsConfig.mInterstitialAd = mInterstitialAd;
	}

	public final void showAds(final Context context, final Intent inte) {
		context.getClass();
		inte.getClass();
		Config config = Config.INSTANCE;
		// The counter lives in Config and is raised before the check. Counts 1 and 2 navigate at
		// once; count 3 shows the ad if one is cached and the user is not subscribed; counts 4 and
		// 5 navigate directly again.
		config.setCount(context, config.getCount(context) + 1);
		// Only every third call shows the interstitial, and never for subscribers
		if (mInterstitialAd == null || config.getStatus(context) || config.getCount(context) % 3 != 0) {
			context.startActivity(inte);
			return;
		}
		// show needs an Activity, so a context that is not one throws ClassCastException here.
		InterstitialAd interstitialAd = mInterstitialAd;
		Intrinsics.checkNotNull(interstitialAd);
		interstitialAd.show((Activity) context);
		InterstitialAd shownAd = mInterstitialAd;
		if (shownAd != null) {
			// Both closing the ad and a failure to show it clear the cache and then navigate, so
			// the user still reaches inte. The next loadAds call can then fetch a new ad.
			shownAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdDismissedFullScreenContent() {
					AdsConfig.INSTANCE.setMInterstitialAd(null);
					context.startActivity(inte);
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					Intrinsics.checkNotNullParameter(adError, "p0");
					Log.d("ADS_DEBUG", "onAdFailedToShowFullScreenContent: " + adError);
					AdsConfig.INSTANCE.setMInterstitialAd(null);
					context.startActivity(inte);
				}

				@Override
				public void onAdImpression() {
				}

				@Override
				public void onAdShowedFullScreenContent() {
				}
			});
		}
	}

	public final void showRewardedAds(final Context context, Intent inte) {
		context.getClass();
		final RewardedInterstitialAd rewardedAd = rewardedInterstitialAd;
		// When an ad is cached, context must be an Activity because show casts it.
		if (rewardedAd != null) {
			// An ad shows once; the next request loads another.
			rewardedInterstitialAd = null;
			// The RowMapper passed as show's reward listener is built from the ad, the context and
			// inte.
			rewardedAd.show((Activity) context, new RowMapper(rewardedAd, context, inte, 6));
			return;
		}
		// With nothing cached, a load starts at once, and the dialog lets the user retry once it
		// may have finished.
		loadRewardedAds(context);
		MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
		materialAlertDialogBuilder.setTitle("Ads not loaded");
		materialAlertDialogBuilder.setMessage("Load Again");
		materialAlertDialogBuilder.setPositiveButton("Load Ads", new RewardDialogListener(context, inte, 1));
		materialAlertDialogBuilder.setNegativeButton("Cancel", new DialogButtonListener(1));
		materialAlertDialogBuilder.create().show();
	}
}
