package com.branovik.assamboardsolutions.activities;


import callbacks.ResponseListener;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import adapters.AdAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.ToolbarRecyclerBinding;

import java.util.ArrayList;


import errors.ErrorListener;

import queue.RequestQueue;

import requests.StringRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Results list screen with a toolbar, a banner ad and a vertical list. The article list is
 * requested once in onCreate, behind a loading dialog.
 */
public final class ResultActivity extends AppCompatActivity {

    /**
     * Same relative path as in NoticeActivity. The field initializer builds it before onCreate
     * runs.
     */
    public final String resultUrl =
            Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/artical-list");


    public static final int defaultValue = 0;

    public Dialog progressDialog;

    public AdAdapter layoutBinding;
    public ArrayList results;
    public ToolbarRecyclerBinding binding;

    public final ToolbarRecyclerBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; setContentView attaches it below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_result, null, false);
        // Each required child view is looked up in turn; the last id checked names the missing one
        int id = ViewIds.linearLayout;
        if ((LinearLayout) f_2.p(view, id) != null) {
            id = ViewIds.linearLayout10;
            if ((LinearLayout) f_2.p(view, id) != null) {
                id = ViewIds.myToolbar;
                MaterialToolbar toolbar = (MaterialToolbar) f_2.p(view, id);
                if (toolbar != null) {
                    id = ViewIds.no_data_foundResult;
                    LottieAnimationView noDataView = (LottieAnimationView) f_2.p(view, id);
                    if (noDataView != null) {
                        id = ViewIds.resultRecyclerV;
                        RecyclerView recyclerView = (RecyclerView) f_2.p(view, id);
                        if (recyclerView != null) {
                            binding = new ToolbarRecyclerBinding((ConstraintLayout) view, toolbar, noDataView,
                                    recyclerView, 2);
                            // This must come before findViewById below. The ad view is outside the
                            // binding and can only be reached once the content is set.
                            setContentView(getBinding().root);

                            AdView adView = (AdView) findViewById(ViewIds.adView);
                            AdsConfig.INSTANCE.setBanner(this, adView);

                            // Use toolbar from binding
                            MaterialToolbar myToolbar = getBinding().myToolbar;
                            // After this call the action bar exists, so the checkNotNull calls
                            // pass.
                            setSupportActionBar(myToolbar);

                            ActionBar actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setTitle("Results");
                            ActionBar homeActionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(homeActionBar);
                            homeActionBar.setDisplayHomeAsUpEnabled(true);

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(ResultActivity.this);

                            // The empty-state animation stays hidden while loading.
                            getBinding().noDataView.setVisibility(View.GONE);
                            results = new ArrayList<>();

                            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            // The list's own size does not change with the adapter's content.
                            getBinding().recyclerView.setHasFixedSize(true);

                            final RequestQueue requestQueue = c_2.l(this);

                            // Unlike NoticeActivity, this screen reads no intent extras, so it can
                            // be started with a bare intent.
                            final StringRequest stringRequest = new StringRequest(0, resultUrl,
                                    new ResponseListener(this, 22),
                                    new ErrorListener(this, 10));
                            requestQueue.add(stringRequest);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Up closes this screen. Returning true marks the event handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
