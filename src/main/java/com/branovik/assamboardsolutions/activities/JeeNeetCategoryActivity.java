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
 * JEE or NEET note list, chosen by the "data" extra. The request starts in onCreate and the result
 * is handled by JeeNeetCategoryCallback.
 */
public final class JeeNeetCategoryActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public Dialog loadingDialog;
    public ImageView noData;

    public final ArrayList items = new ArrayList();

    /**
     * Both URLs are built as fields when the activity is constructed, before onCreate runs. Only
     * the note_type value differs between them: 1 here, 2 for jeeUrl.
     */
    public final String neetUrl = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/list-neet-ee-notes?note_type=1");
    public final String jeeUrl = Intrinsics.stringPlus(Config.baseUrlFromJNI(), "api/list-neet-ee-notes?note_type=2");

    public String category = "";

    public static final int defaultCode = 0;

    /**
     * noData is assigned in onCreate. Calling this earlier throws instead of returning null.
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

        AdView adView = (AdView) findViewById(ViewIds.adView);
        AdsConfig config = AdsConfig.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(adView, "adView");
        config.setBanner(this, adView);

        // The toolbar must become the support action bar before the getSupportActionBar calls
        // below; otherwise they return null and checkNotNull throws.
        setSupportActionBar((Toolbar) findViewById(ViewIds.myToolbar));

        BaseBundle extras = getIntent().getExtras();
        Intrinsics.checkNotNull(extras);
        // A missing "data" extra becomes the text "null". Only an exact, case-sensitive "JEE"
        // selects the JEE branch; anything else loads NEET.
        category = String.valueOf(extras.getString("data"));

        View findViewById = findViewById(ViewIds.recycler_vieww);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_vieww)");
        this.recyclerView = (RecyclerView) findViewById;

        View findViewById2 = findViewById(ViewIds.no_data_foundJNC);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.no_data_foundJNC)");
        this.noData = (ImageView) findViewById2;

        // The empty-state image is hidden (8 is View.GONE) until a response decides otherwise.
        getNoData().setVisibility(8);
        // Closes any dialog still showing before a new one replaces the reference.
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);

        Config config2 = Config.INSTANCE;
        config2.getLanguage(this);
        config2.getClass(this);

        HttpRequestQueue requestQueue = c_2.l(this);
        String url;

        if (Intrinsics.areEqual(category, "JEE")) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.q("JEE");
            url = jeeUrl;
        } else {
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.q("NEET");
            url = neetUrl;
        }

        // The success and error slots each get their own JeeNeetCategoryCallback instance.
        requestQueue.add(new ApiRequest(0, url, new JeeNeetCategoryCallback(this), new JeeNeetCategoryCallback(this)));
    }
}
