package com.branovik.assamboardsolutions.activities;


import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.MoreDetailsCallback;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.google.android.gms.ads.AdView;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import java.util.ArrayList;


import requestqueue.HttpRequestQueue;

import requests.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * PDF list screen for one category. The intent must carry extras; the list comes from pdfListUrl
 * and is handled by MoreDetailsCallback.
 */
public final class MoreDetailsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public Dialog loadingDialog;

    public ImageView noData;

    public final ArrayList items = new ArrayList();

    /**
     * Built from the base URL when the activity is constructed, before onCreate runs.
     */
    public final String pdfListUrl = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/addpdf-list");

    public String categoryId = "";
    public String categoryName = "";

    public static final int defaultCode = 0;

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
        setContentView(LayoutIds.activity_more_details);

        // The toolbar has to be the support action bar before getSupportActionBar is called below,
        // or that call returns null and the check throws.
        setSupportActionBar((Toolbar) findViewById(ViewIds.myToolbar));
        AdView adView = (AdView) findViewById(ViewIds.adView);

        AdsConfig config = AdsConfig.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        config.setBanner(this, adView);

        BaseBundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // Missing keys become the text "null". A missing categoryName makes "null" the title.
        categoryId = String.valueOf(extras.getString("categoryId"));
        categoryName = String.valueOf(extras.getString("categoryName"));

        ActionBar supportActionBar = getSupportActionBar();
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.q(categoryName);

        View findViewById = findViewById(ViewIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;

        View findViewById2 = findViewById(ViewIds.no_data_foundMD);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.no_data_foundMD)");
        this.noData = (ImageView) findViewById2;

        // Any earlier dialog is closed before its reference is replaced.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);

        // The empty-state image stays hidden (8 is View.GONE) until a response arrives.
        getNoData().setVisibility(8);
        HttpRequestQueue requestQueue = c_2.l(this);
        MoreDetailsCallback responseListener = new MoreDetailsCallback(this);

        // The success and error listeners are separate instances of the same callback class.
        MoreDetailsCallback errorListener = new MoreDetailsCallback(this);

        String url = pdfListUrl;

        ApiRequest jsonObjectRequest = new ApiRequest(0, url, responseListener, errorListener);

        requestQueue.add(jsonObjectRequest);
    }
}
