/*
 * Shows a JEE or NEET notes list. onCreate sets up the banner ad and toolbar, reads the category
 * from the "data" extra, hides the empty-state image and shows a loading dialog. It then sends one
 * GET request through a new Volley queue to the URL for that category. The response and the error
 * are each handled by a separate JeeNeetCategoryCallback built with this activity.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.JeeNeetCategoryCallback;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.ArrayList;


import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;

public final class JeeNeetCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Dialog loadingDialog;
    public ImageView noData;

    public final ArrayList items = new ArrayList();

    /**
     * Both URLs are built once per instance from the base URL returned by Config.baseUrlFromJNI;
     * neetUrl sends note_type=1 and jeeUrl note_type=2.
     */
    public final String neetUrl = Config.baseUrlFromJNI() + "api/list-neet-ee-notes?note_type=1";
    public final String jeeUrl = Config.baseUrlFromJNI() + "api/list-neet-ee-notes?note_type=2";

    public String category = "";

    /**
     * Returns noData, or throws UninitializedPropertyAccessException if onCreate has not assigned
     * it yet.
     */
    public final ImageView getNoData() {
        ImageView imageView = this.noData;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noData");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_jee_neet_category);

        AdView adView = findViewById(ViewIds.adView);
        AdsConfig adsConfig = AdsConfig.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        adsConfig.setBanner(this, adView);

        setSupportActionBar(findViewById(ViewIds.myToolbar));

        BaseBundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // A missing extra becomes the string "null", which falls to NEET below; no extras at all
        // throws NullPointerException one line up.
        category = String.valueOf(extras.getString("data"));

        View recyclerViewFound = findViewById(ViewIds.recycler_vieww);
        Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "findViewById(R.id.recycler_vieww)");
        this.recyclerView = (RecyclerView) recyclerViewFound;

        View noDataFound = findViewById(ViewIds.no_data_foundJNC);
        Intrinsics.checkNotNullExpressionValue(noDataFound, "findViewById(R.id.no_data_foundJNC)");
        this.noData = (ImageView) noDataFound;

        // The empty-state image is hidden until a response decides otherwise.
        getNoData().setVisibility(View.GONE);
        // Cancels any dialog still held in the field before a new one replaces it, so only one is
        // tracked.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);

        Config config = Config.INSTANCE;
        config.getLanguage(this);
        config.getClass(this);

        // A new request queue is created on each onCreate.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        String url;

        // The match is exact and case-sensitive: "JEE" picks the JEE title and URL, while "jee",
        // "NEET" or "null" all fall to NEET.
        if (Intrinsics.areEqual(category, "JEE")) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle("JEE");
            url = jeeUrl;
        } else {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle("NEET");
            url = neetUrl;
        }

        // The listener and error listener are two distinct instances, both built with this
        // activity.
        requestQueue.add(new StringRequest(Request.Method.GET, url, new JeeNeetCategoryCallback(this), new JeeNeetCategoryCallback(this)));
    }
}
