package com.branovik.assamboardsolutions.activities;


import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import app.ui.EbookLoadTaskKt;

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

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.AdditionalQABinding;


import refresh.EbookRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Retrofit;


/**
 * Ebook list for one subject. The launching intent must carry the extras subjectId, subjectName
 * and type. Without any extras at all, onCreate throws.
 */
public final class EbookActivity extends AppCompatActivity {
    public AdditionalQABinding binding;
    public Dialog loadingDialog;

    public static final int defaultCode = 0;

    /**
     * getInstance may return null, in which case the task receives a null service. Only an
     * exception thrown here while the task is being launched reaches the catch.
     */
    public final void fetchData(int type, String subjectId) {
        Log.d("APPLOG", "getData: " + subjectId);
        Retrofit trackQuiz = ApiUtilities.INSTANCE.getInstance(this);
        ApiInterface apiService = trackQuiz != null ? trackQuiz.create(ApiInterface.class) : null;
        try {
            BuildersKt.launch(e_2.w(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> EbookLoadTaskKt.ebookLoadTask(this, type, apiService, subjectId, cont));
        } catch (Exception e) {
            // Failure path: close the spinner dialog, stop the pull-to-refresh indicator, and make
            // the empty-state view visible (0 is View.VISIBLE).
            dismissLoadingDialog();
            AdditionalQABinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            AdditionalQABinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.noDataView.setVisibility(0);
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden, so it can be called freely
     * before a new dialog is shown.
     */
    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(LayoutIds.activity_ebook, null, false);
        int id = ViewIds.linearLayout;
        // The linearLayout is only required to exist; it is not kept in the binding.
        if ((LinearLayout) f_2.p(view, id) != null) {
            id = ViewIds.myToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) f_2.p(view, id);
            if (toolbar != null) {
                id = ViewIds.no_data;
                LottieAnimationView noData = (LottieAnimationView) f_2.p(view, id);
                if (noData != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) f_2.p(view, id);
                    if (recyclerView != null) {
                        // The root must be a SwipeRefreshLayout, which is also the refresh target.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        this.binding = new AdditionalQABinding(swipeRefreshLayout, toolbar, noData, recyclerView, swipeRefreshLayout, 2);
                        setContentView(swipeRefreshLayout);
                        // Activity.findViewById only sees the tree after setContentView, so this
                        // lookup has to stay below it.
                        AdView adView = (AdView) findViewById(ViewIds.adView);
                        AdsConfig config = AdsConfig.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(adView, "adView");
                        config.setBanner(this, adView);

                        BaseBundle extras = getIntent().getExtras();
                        Intrinsics.checkNotNull(extras);
                        // If a key is missing, the value is the text "null", not a Java null. A
                        // missing subjectName shows "null" as the title.
                        String subjectId = String.valueOf(extras.getString("subjectId"));
                        String subjectName = String.valueOf(extras.getString("subjectName"));
                        // An absent type reads as 0.
                        int type = extras.getInt("type");

                        AdditionalQABinding binding2 = this.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        setSupportActionBar(binding2.toolbar);
                        ActionBar supportActionBar = getSupportActionBar();
                        Intrinsics.checkNotNull(supportActionBar);
                        supportActionBar.m(true);

                        ActionBar supportActionBar2 = getSupportActionBar();
                        Intrinsics.checkNotNull(supportActionBar2);
                        supportActionBar2.q(subjectName);

                        // Any earlier dialog is closed before its reference is replaced, so none
                        // is left open with nothing pointing to it.
                        dismissLoadingDialog();
                        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                        // The dialog is shown before the fetch so that the failure path in
                        // fetchData has a dialog to dismiss.
                        fetchData(type, subjectId);

                        AdditionalQABinding binding3 = this.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A pull-to-refresh reloads with the same type and subjectId as the first
                        // load.
                        EbookRefreshListener refreshListener = new EbookRefreshListener(type, this, subjectId);
                        binding3.refreshLayout.setOnRefreshListener(refreshListener);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
