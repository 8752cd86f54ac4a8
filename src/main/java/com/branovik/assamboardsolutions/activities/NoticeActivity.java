package com.branovik.assamboardsolutions.activities;


import callbacks.ResponseListener;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import adapters.AdAdapter;

import android.app.Dialog;
import android.content.Intent;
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
 * Notice list screen with a toolbar, a banner ad and a vertical list. The article list is
 * requested once in onCreate, behind a loading dialog.
 */
public final class NoticeActivity extends AppCompatActivity {

    /**
     * The field initializer builds this once per instance, before onCreate runs, from the base URL
     * and a relative path.
     */
    public final String noticeUrl =
            Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/artical-list");

    public static final int intialValue = 0;
    public AdAdapter layoutBinding;
    public String catId = "";
    public ArrayList notices;

    public Dialog progressDialog;

    public ToolbarRecyclerBinding binding;

    public final ToolbarRecyclerBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so nothing is attached until setContentView below.
        View view = getLayoutInflater().inflate(LayoutIds.activity_notice, null, false);
        // Each required child view is looked up in turn; the last id checked names the missing one
        int id = ViewIds.linearLayout;
        if ((LinearLayout) f_2.p(view, id) != null) {
            id = ViewIds.linearLayout7;
            if ((LinearLayout) f_2.p(view, id) != null) {
                id = ViewIds.myToolbar;
                MaterialToolbar toolbar = (MaterialToolbar) f_2.p(view, id);
                if (toolbar != null) {
                    id = ViewIds.no_data_foundNot;
                    LottieAnimationView noDataView = (LottieAnimationView) f_2.p(view, id);
                    if (noDataView != null) {
                        id = ViewIds.noticeRecyclerV;
                        RecyclerView recyclerView = (RecyclerView) f_2.p(view, id);
                        if (recyclerView != null) {
                            binding = new ToolbarRecyclerBinding((ConstraintLayout) view, toolbar, noDataView,
                                    recyclerView, 0);
                            // This must come before the findViewById call below. The ad view is
                            // not held by the binding, so it can only be reached through the
                            // activity once the content is set.
                            setContentView(getBinding().root);

                            AdView adView = (AdView) findViewById(ViewIds.adView);
                            AdsConfig.INSTANCE.setBanner(this, adView);

                            MaterialToolbar myToolbar = getBinding().myToolbar;
                            // Installs the toolbar as the action bar, so the checkNotNull calls
                            // that follow do not throw.
                            setSupportActionBar(myToolbar);

                            ActionBar actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            actionBar.setTitle("Notice");
                            ActionBar homeActionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(homeActionBar);
                            homeActionBar.setDisplayHomeAsUpEnabled(true);

                            Intent intent = getIntent();
                            Bundle extras = intent.getExtras();
                            // Throws when the activity is started without any extras.
                            Intrinsics.checkNotNull(extras);
                            // A missing "cat_id" becomes the text "null" here, not a null
                            // reference, so catId is never null after this line.
                            catId = String.valueOf(extras.getString("cat_id"));

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(NoticeActivity.this);

                            notices = new ArrayList<>();
                            getBinding().noDataView.setVisibility(View.GONE);

                            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            // The list's own size does not change with the adapter's content.
                            getBinding().recyclerView.setHasFixedSize(true);
                            getBinding().recyclerView.setNestedScrollingEnabled(true);

                            final RequestQueue requestQueue = c_2.l(this);

                            StringRequest stringRequest = new StringRequest(0, noticeUrl,
                                    new ResponseListener(this, 21),
                                    new ErrorListener(this, 9));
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
     * Up closes this screen instead of navigating to a declared parent. Returning true marks the
     * event handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
