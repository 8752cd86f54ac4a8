/*
 * Shows the premium chapters of one subject whose id and name arrive as intent extras. onCreate
 * binds the views, sets a banner ad, the toolbar title and the back arrow, then shows a loading
 * dialog and calls loadData. loadData starts a PremiumChapterFetcher on the IO dispatcher within
 * this activity's lifecycle scope and passes it the activity itself. The binding and loadingDialog
 * are public fields, so code holding this activity can reach them. Pull-to-refresh goes to a
 * MultiplexCallback that keeps the same subject id.
 */
package com.branovik.assamboardsolutions.activities.premium;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.AdditionalQABinding;

import app.callbacks.MultiplexCallback;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;


import app.premium.PremiumChapterFetcher;



import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class PremiumChapterActivity extends AppCompatActivity {
   /**
    * Null until the first load. It is kept so the next load can cancel the previous dialog before
    * showing a new one.
    */
   public Dialog loadingDialog;
   public AdditionalQABinding binding;

   public final void loadData(String subjectId) {
      Log.d("ALEX", "getData: ".concat(subjectId));
      Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
      // If getInstance returns null, api stays null and the fetcher is constructed with a null
      // api.
      ApiInterface api = instance != null ? instance.create(ApiInterface.class) : null;

      try {
         // The Common premium-dialog flag is set to true before every fetch, including fetches
         // started by refresh.
         Common.INSTANCE.setShowPremiumDialog(true);
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PremiumChapterFetcher(api, subjectId, this, null));
      } catch (Exception e) {
         this.dismissLoadingDialog();
         this.binding.refreshLayout.setRefreshing(false);
         this.binding.noDataView.setVisibility(View.VISIBLE);
      }
   }

   public final void dismissLoadingDialog() {
      Dialog dialog = this.loadingDialog;
      // A null or already closed dialog is left alone, so calling this twice, or before any dialog
      // exists, does nothing.
      if (dialog != null && dialog.isShowing()) {
         dialog.cancel();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View root = this.getLayoutInflater().inflate(LayoutIds.activity_premium_chapter, null, false);
      int viewId = ViewIds.linearLayout;
      // The LinearLayout is only checked for presence and is not kept in the binding.
      if ((LinearLayout)ViewBindings.findChildViewById(root, viewId) != null) {
         viewId = ViewIds.myToolbar;
         MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(root, viewId);
         if (toolbar != null) {
            viewId = ViewIds.no_data;
            LottieAnimationView noData = (LottieAnimationView)ViewBindings.findChildViewById(root, viewId);
            if (noData != null) {
               viewId = ViewIds.recycler_view;
               RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, viewId);
               if (recyclerView != null) {
                  SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)root;
                  this.binding = new AdditionalQABinding(refreshLayout, toolbar, noData, recyclerView, refreshLayout, 3);
                  this.setContentView(refreshLayout);
                  AdView adView = this.findViewById(ViewIds.adView);
                  AdsConfig adsConfig = AdsConfig.INSTANCE;
                  adsConfig.setBanner(this, adView);
                  // The starting intent must carry extras, because extras is dereferenced without
                  // a check. A missing key becomes the text "null" through String.valueOf, and
                  // that text is then sent as the subject id.
                  BaseBundle extras = this.getIntent().getExtras();
                  String subjectId = String.valueOf(extras.getString("subjectId"));
                  String subjectName = String.valueOf(extras.getString("subjectName"));
                  this.setSupportActionBar(this.binding.toolbar);
                  ActionBar actionBar = this.getSupportActionBar();
                  actionBar.setDisplayHomeAsUpEnabled(true);
                  ActionBar titleBar = this.getSupportActionBar();
                  titleBar.setTitle(subjectName);
                  // Any earlier dialog is dismissed before a new one is created, so at most one
                  // loader from this activity is showing at a time.
                  this.dismissLoadingDialog();
                  this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                  this.loadData(subjectId);
                  this.binding.refreshLayout.setOnRefreshListener(new MultiplexCallback(9, this, subjectId));
                  return;
               }
            }
         }
      }

      // Reached only when one of the four required children is absent; viewId names the first one
      // that failed.
      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
