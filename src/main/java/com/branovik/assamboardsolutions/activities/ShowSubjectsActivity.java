/*
 * Shows the subjects that match the board, class and language stored in Config, drawn from the
 * shared list in Common. onCreate builds the view binding, reads the content type from the intent,
 * shows a loading dialog, and then either filters the cached list at once or fetches it with a
 * Volley GET. populateSubjects does the filtering. It binds either a plain SubjectAdapter or one
 * wrapped with native ads, toggles the no-data view and closes the dialog.
 * SubjectsActivityCallbacks is the swipe-to-refresh listener and the request's success and error
 * listener, so the refresh and the network result both go through it.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import app.ui.SubjectsActivityCallbacks;

import adapters.SubjectAdapter;

import adapters.AdAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.toolbox.Volley;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.models.SubjectModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.AdditionalQABinding;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * The fields below are filled in onCreate; accessors that read them throw while they are still
 * null, so none may be used before onCreate has assigned them.
 */
public final class ShowSubjectsActivity extends AppCompatActivity {
    public AdditionalQABinding binding;
    public RecyclerView recyclerView;
    /**
     * Holds the no-data animation found by id in onCreate; LottieAnimationView extends ImageView,
     * so the cast there succeeds.
     */
    public ImageView noDataView;
    /**
     * The dialog currently shown, if any; it is replaced in onCreate and closed by
     * dismissLoadingDialog.
     */
    public Dialog loadingDialog;
    /**
     * Set from the "type" intent extra, defaulting to 1, and passed unchanged into every
     * SubjectAdapter built by populateSubjects.
     */
    public Integer type;
    /**
     * Built once per instance by appending the endpoint path to the base URL returned by
     * Config.baseUrlFromJNI().
     */
    public final String subjectsUrl = Config.baseUrlFromJNI() + "api/subjects";

    /**
     * Returns the stored no-data view. It throws an uninitialized-property exception naming
     * "noData" if onCreate has not yet assigned it.
     */
    public final ImageView getNoData() {
        ImageView noData = this.noDataView;
        if (noData != null) {
            return noData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noData");
        throw null;
    }

    /**
     * Does nothing when no dialog exists or it is already hidden. Any exception from cancel is
     * swallowed, so callers can call this at any point without a guard.
     */
    public final void dismissLoadingDialog() {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Filters the shared list down to the stored selection and binds it. An empty match still
     * binds an empty adapter and shows the no-data view.
     */
    public final void populateSubjects() {
        AdditionalQABinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Stops the swipe-to-refresh spinner, so a pull-to-refresh ends whenever the list is
        // rebuilt, including when no subject matches.
        binding.refreshLayout.setRefreshing(false);
        String board = Config.INSTANCE.getBoard(this);
        String language = Config.INSTANCE.getLanguage(this);
        String className = Config.INSTANCE.getClass(this);
        ArrayList subjects = new ArrayList();
        for (SubjectModel subjectModel : Common.INSTANCE.getList()) {
            // All three fields must match, compared with a null-aware equals, so a null name
            // matches only a null setting. For example, if 10 cached subjects exist and 3 have the
            // stored board, class and language, the adapter receives those 3 in list order.
            if (Intrinsics.areEqual(subjectModel.getBoardName(), board) && Intrinsics.areEqual(subjectModel.getClassName(), className) && Intrinsics.areEqual(subjectModel.getLanguageName(), language)) {
                subjects.add(subjectModel);
            }
        }
        Integer type = this.type;
        // Throws if type is still null; onCreate assigns it before it can call this method.
        Intrinsics.checkNotNull(type);
        SubjectAdapter subjectAdapter = new SubjectAdapter(this, subjects, type.intValue());
        // Wraps subjectAdapter with the native ad unit id from resources, and inserts an ad at the
        // interval taken from AdsConfig.
        AdAdapter.Builder adAdapterBuilder = AdAdapter.Builder.create(getString(StringIds.ads_m_native_id), subjectAdapter);
        adAdapterBuilder.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
        AdAdapter adAdapter = adAdapterBuilder.build();
        // With the status set the plain adapter is used, otherwise the one with native ads.
        if (Config.INSTANCE.getStatus(this)) {
            // Both branches throw if recyclerView was not yet assigned by onCreate.
            RecyclerView listView = this.recyclerView;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            listView.setAdapter(subjectAdapter);
        } else {
            RecyclerView listView = this.recyclerView;
            if (listView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            listView.setAdapter(adAdapter);
        }
        // The loading dialog is dismissed only after an adapter has been set.
        getNoData().setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
        dismissLoadingDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is inflated and the content view is set.
        super.onCreate(savedInstanceState);

        /* This line is inflating the layout file called activity_show_subject.xml using the layoutInflater. It is converting
        the XML layout file into a View object that can be used in the Android UI. The null parameter is
        for the parent view group, and false is for whether the inflated view should be attached to the
        parent view group or not. */
        View viewInflated = getLayoutInflater().inflate(LayoutIds.activity_show_subject, null, false);

        // missingId is updated before each lookup, so the exception at the end names the view whose
        // lookup returned null.
        int missingId = ViewIds.adView;
        AdManagerAdView adManagerAdView = (AdManagerAdView) ViewBindings.findChildViewById(viewInflated, missingId);
        if (adManagerAdView != null) {
            missingId = ViewIds.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflated, missingId);
            if (linearLayout != null) {
                missingId = ViewIds.linearLayout13;
                LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(viewInflated, missingId);
                if (linearLayout13 != null) {
                    missingId = ViewIds.myToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflated, missingId);
                    if (materialToolbar != null) {
                        missingId = ViewIds.no_data_foundSS;
                        LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflated, missingId);
                        if (noDataView != null) {
                            missingId = ViewIds.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflated, missingId);
                            if (recyclerView != null) {
                                // The layout's root must be a SwipeRefreshLayout; it is passed to
                                // the binding both as the root and as the refresh layout that the
                                // listener below is attached to.
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflated;
                                this.binding = new AdditionalQABinding(swipeRefreshLayout, materialToolbar, noDataView, recyclerView, swipeRefreshLayout, 3);
                                setContentView(swipeRefreshLayout);
                                AdditionalQABinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Pulling to refresh hands control to SubjectsActivityCallbacks
                                // with this activity.
                                binding.refreshLayout.setOnRefreshListener(new SubjectsActivityCallbacks(this));
                                // findViewById works here only because setContentView has already
                                // attached the layout.
                                setSupportActionBar(findViewById(ViewIds.myToolbar));
                                ActionBar supportActionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(supportActionBar);
                                supportActionBar.setTitle("Subjects");
                                ActionBar homeActionBar = getSupportActionBar();
                                Intrinsics.checkNotNull(homeActionBar);
                                homeActionBar.setDisplayHomeAsUpEnabled(true);
                                // Missing extra gives 1; populateSubjects relies on this field
                                // being non-null.
                                this.type = Integer.valueOf(getIntent().getIntExtra("type", 1));
                                View recyclerViewFound = findViewById(ViewIds.recycler_view);
                                Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "findViewById(R.id.recycler_view)");
                                this.recyclerView = (RecyclerView) recyclerViewFound;
                                View noDataFound = findViewById(ViewIds.no_data_foundSS);
                                Intrinsics.checkNotNullExpressionValue(noDataFound, "findViewById(R.id.no_data_foundSS)");
                                this.noDataView = (ImageView) noDataFound;
                                // Closes any earlier dialog before showing a new one. If showing
                                // fails, the exception is ignored and loadingDialog keeps its old
                                // value, which dismissLoadingDialog tolerates.
                                try {
                                    dismissLoadingDialog();
                                    this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                                } catch (Exception ignored) {
                                }
                                // Hidden until populateSubjects decides from the filtered result
                                // whether it should show.
                                getNoData().setVisibility(View.GONE);
                                // A non-empty shared list is reused without a request; only an
                                // empty one triggers the network fetch.
                                if (Common.INSTANCE.getList().size() > 0) {
                                    populateSubjects();
                                } else {
                                    // A new request queue is created on each fetch rather than
                                    // shared between activities.
                                    RequestQueue requestQueue = Volley.newRequestQueue(this);
                                    SubjectsActivityCallbacks callbacks = new SubjectsActivityCallbacks(this);
                                    // A GET to subjectsUrl whose success listener and error
                                    // listener are two separate SubjectsActivityCallbacks
                                    // instances for this activity.
                                    StringRequest request = new StringRequest(
                                            Request.Method.GET,
                                            subjectsUrl,
                                            callbacks,
                                            new SubjectsActivityCallbacks(this));
                                    requestQueue.add(request); // Fetches the subjects from the server.
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup above returned null; the exception names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflated.getResources().getResourceName(missingId)));
    }

    /**
     * Finishing the activity returns to the previous screen; returning true marks the up
     * navigation as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
