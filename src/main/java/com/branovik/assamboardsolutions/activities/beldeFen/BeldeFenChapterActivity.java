/*
 * Shows the chapter list for one subject on the BeldeFen screens. onCreate binds the views, sets a
 * banner, titles the toolbar from the subjectName extra and calls getData with the subjectId
 * extra. getData launches a LoadSummaryChaptersTask in the lifecycle scope on the IO dispatcher
 * with the API service, the subject id and this activity. The binding must be set before getData
 * runs, because getData's catch block uses its refresh layout and no-data view. The refresh
 * listener is a MultiplexCallback built with 8, this activity and the subject id, and the binding
 * is built with 1 where the FentaVik chapter screen passes 0.
 */
package com.branovik.assamboardsolutions.activities.beldeFen;


import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.MultiplexCallback;
import app.beldefen.loader.LoadSummaryChaptersTask;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Common;

import databinding.AdditionalQABinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;


public final class BeldeFenChapterActivity extends AppCompatActivity {
    /**
     * Set in onCreate only after all required views are found; getData reads it when launching
     * fails.
     */
    public AdditionalQABinding binding;

    /**
     * When no provider is returned, the API service stays null and the task is started with null.
     * Only a failure while starting the load is caught here. In that case the spinner stops and
     * the no-data view is shown.
     */
    public final void getData(String subjectId) {
        Log.d("DEVTAG", "getData: "+subjectId);
        ApiInterface apiInterface = null;
        Retrofit provider = ApiUtilities.INSTANCE.getInstance(this);
        if (provider != null) {
            apiInterface = provider.create(ApiInterface.class);
        }
        try {
            // Set to true on each call, before the launch.
            Common.INSTANCE.setShowPremiumDialog(true);
            // launch returns without waiting. The task body runs later on an IO thread and is
            // cancelled when the activity's lifecycle scope ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSummaryChaptersTask(apiInterface, subjectId, this, null));
        }
        catch (Exception e) {
            binding.refreshLayout.setRefreshing(false);
            binding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound by hand; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(LayoutIds.activity_chapter_summary_chapter, null, false);
        // Each id is written to missingId before its lookup. For example, a missing no_data view
        // leaves missingId at ViewIds.no_data for the throw below.
        int missingId = ViewIds.linearLayout;
        // Presence check only; the LinearLayout is not stored.
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.myToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar != null) {
                missingId = ViewIds.no_data;
                LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                if (noDataView != null) {
                    missingId = ViewIds.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                    if (recyclerView != null) {
                        // The root is cast directly, so a layout rooted in another view type
                        // throws ClassCastException. It serves as both root and refresh layout in
                        // the binding.
                        SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                        binding = new AdditionalQABinding(root, toolbar, noDataView, recyclerView, root, 1);
                        setContentView(root);

                        // adView is found through the content view, so this call must follow
                        // setContentView.
                        AdsConfig.INSTANCE.setBanner(this, findViewById(ViewIds.adView));

                        Bundle bundle = getIntent().getExtras();
                        // An absent extra becomes the string "null" through String.valueOf and is
                        // used as is for the id and the title.
                        String subjectId = String.valueOf(bundle.getString("subjectId"));
                        String subjectName = String.valueOf(bundle.getString("subjectName"));

                        // Has to precede getSupportActionBar so the bar returned below wraps this
                        // toolbar.
                        setSupportActionBar(binding.toolbar);

                        ActionBar actionBar = getSupportActionBar();
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        ActionBar titleBar = getSupportActionBar();
                        titleBar.setTitle(subjectName);

                        // The initial load starts here, before the refresh listener exists.
                        getData(subjectId);

                        binding.refreshLayout.setOnRefreshListener(new MultiplexCallback(8, this, subjectId));
                        return;
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first view that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
