/*
 * Loads and shows a subject's ebook list. onCreate binds the layout, sets up the banner ad, and
 * sets up the toolbar from the intent extras subjectId, subjectName and type. It then shows a
 * loading dialog and calls fetchData, which starts ebookLoadTask on the IO dispatcher in the
 * activity's lifecycle scope. Pull-to-refresh is handled by an EbookRefreshListener built with the
 * same type and subjectId. loadingDialog is shared state: a new dialog is stored only after
 * dismissLoadingDialog has closed the old one, and fetchData's failure path closes it too.
 */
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
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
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


public final class EbookActivity extends AppCompatActivity {
    public AdditionalQABinding binding;
    /**
     * Null until onCreate shows the first dialog; dismissLoadingDialog tolerates that.
     */
    public Dialog loadingDialog;

    public final void fetchData(int type, String subjectId) {
        Log.d("APPLOG", "getData: " + subjectId);
        Retrofit retrofit = ApiUtilities.INSTANCE.getInstance(this);
        // apiService is null when ApiUtilities returns no Retrofit instance, and is passed on as
        // is to ebookLoadTask.
        ApiInterface apiService = retrofit != null ? retrofit.create(ApiInterface.class) : null;
        try {
            // launch returns once the coroutine is started, so this catch sees only failures
            // thrown while launching, not ones raised later inside ebookLoadTask; the coroutine is
            // cancelled together with the activity's lifecycle scope.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> EbookLoadTaskKt.ebookLoadTask(this, type, apiService, subjectId, cont));
        } catch (Exception e) {
            // Failure path: close the spinner dialog, stop the pull-to-refresh indicator, and make
            // the empty-state view visible.
            dismissLoadingDialog();
            AdditionalQABinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        // Cancels only a dialog that exists and is showing, so calling this twice, or before any
        // dialog is made, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(LayoutIds.activity_ebook, null, false);
        int id = ViewIds.linearLayout;
        // The linearLayout view is required but not kept; only its presence is checked.
        if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.myToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                id = ViewIds.no_data;
                LottieAnimationView noData = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (noData != null) {
                    id = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        // The root SwipeRefreshLayout is passed twice, once as the root, with the
                        // constant 2 as the last argument.
                        this.binding = new AdditionalQABinding(swipeRefreshLayout, toolbar, noData, recyclerView, swipeRefreshLayout, 2);
                        setContentView(swipeRefreshLayout);
                        // This lookup must come after setContentView because it searches the
                        // activity's content view; adView is not taken from the binding.
                        AdView adView = findViewById(ViewIds.adView);
                        AdsConfig adsConfig = AdsConfig.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(adView, "adView");
                        adsConfig.setBanner(this, adView);

                        BaseBundle extras = getIntent().getExtras();
                        // A launch with no extras at all fails here with NullPointerException.
                        Intrinsics.checkNotNull(extras);
                        // String.valueOf turns a missing extra into the string "null", so
                        // subjectId and subjectName are never null; getInt gives 0 when type is
                        // absent.
                        String subjectId = String.valueOf(extras.getString("subjectId"));
                        String subjectName = String.valueOf(extras.getString("subjectName"));
                        int type = extras.getInt("type");

                        AdditionalQABinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The toolbar is installed before getSupportActionBar is called, and the
                        // checks below require that call to return non-null.
                        setSupportActionBar(binding.toolbar);
                        ActionBar actionBar = getSupportActionBar();
                        Intrinsics.checkNotNull(actionBar);
                        actionBar.setDisplayHomeAsUpEnabled(true);

                        ActionBar titleBar = getSupportActionBar();
                        Intrinsics.checkNotNull(titleBar);
                        titleBar.setTitle(subjectName);

                        // Any earlier dialog is closed before the new one is stored, so the field
                        // tracks the dialog now on screen.
                        dismissLoadingDialog();
                        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                        // fetchData runs after the dialog is stored, so its failure path can close
                        // that same dialog.
                        fetchData(type, subjectId);

                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Built with the same type and subjectId as the first load.
                        EbookRefreshListener refreshListener = new EbookRefreshListener(type, this, subjectId);
                        binding.refreshLayout.setOnRefreshListener(refreshListener);
                        return;
                    }
                }
            }
        }
        // id names the first view, in lookup order, that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
