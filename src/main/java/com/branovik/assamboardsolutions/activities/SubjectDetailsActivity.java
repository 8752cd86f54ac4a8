/*
 * Lists the chapters of one subject. onCreate binds the layout, sets up a banner ad and the
 * toolbar, and reads subjectId and subjectName from the intent extras. It appends the id to the
 * chapter-list URL, shows a loading dialog, and then calls fetchChapters. fetchChapters sends a
 * Volley GET. A RowMapper, built with the stored board and class, handles the response, and a
 * SubjectDetailsListener handles errors. The same listener type also serves as the
 * swipe-to-refresh listener.
 */
package com.branovik.assamboardsolutions.activities;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.ui.SubjectDetailsListener;

import mappers.RowMapper;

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
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.AdditionalQABinding;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import kotlin.jvm.internal.Intrinsics;


/**
 * binding, recyclerView and noData are assigned in onCreate and must not be read before it.
 */
public final class SubjectDetailsActivity extends AppCompatActivity {
    public AdditionalQABinding binding;
    public RecyclerView recyclerView;
    public Dialog loadingDialog;
    /**
     * Replaced in onCreate by the intent extra, or by "null" when the extra is absent.
     */
    public String subjectId = "";
    public String subjectName = "";
    public final ArrayList chapters = new ArrayList();
    /**
     * Ends in the query parameter name; onCreate appends subjectId once, so fetchChapters always
     * requests the same subject.
     */
    public String chaptersUrl = Config.baseUrlFromJNI() + "api/chapter-list?subject_id=";

    public ImageView noData;

    /**
     * Throws an uninitialized-property exception naming "noData" until onCreate assigns the view.
     */
    public final ImageView getNoData() {
        ImageView imageView = this.noData;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noData");
        throw null;
    }

    /**
     * Does nothing when no dialog exists or it is hidden; errors from cancel are swallowed.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* The `View viewInflated = getLayoutInflater().inflate(LayoutIds.activity_subject_details,
         null, false);` line is inflating the XML layout file `activity_subject_details.xml`.
         It is creating a View object from the layout file and assigning it to the variable
         `viewInflated`. This View object represents the UI layout of the activity. */
        View viewInflated = getLayoutInflater().inflate(LayoutIds.activity_subject_details, null, false);


        // missingId is updated before each lookup, so the exception at the end names the first
        // view that could not be found.
        int missingId = ViewIds.linearLayout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflated, missingId);
        if (linearLayout != null) {
            missingId = ViewIds.linearLayout14;
            LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(viewInflated, missingId);
            if (linearLayout14 != null) {
                missingId = ViewIds.myToolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflated, missingId);
                if (materialToolbar != null) {
                    missingId = ViewIds.no_data_foundSD;
                    LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(viewInflated, missingId);
                    if (noDataView != null) {
                        missingId = ViewIds.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflated, missingId);
                        if (recyclerView != null) {
                            // The layout's root must be a SwipeRefreshLayout; it serves as both
                            // the binding root and its refresh layout.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflated;
                            this.binding = new AdditionalQABinding(swipeRefreshLayout, materialToolbar, noDataView, recyclerView, swipeRefreshLayout, 1);
                            setContentView(swipeRefreshLayout);
                            // Looked up after setContentView; the check below throws if the layout
                            // has no view with this id.
                            AdView adView = findViewById(ViewIds.adView);
                            AdsConfig adsConfig = AdsConfig.INSTANCE;
                            Intrinsics.checkNotNullExpressionValue(adView, "adView");

                            /* These lines of code are setting up the banner ad for the SubjectDetailsActivity. */
                            adsConfig.setBanner(this, adView);


                            /* Sets the toolbar up as the action bar of the activity. */
                            setSupportActionBar(findViewById(ViewIds.myToolbar));


                            /* This code is retrieving the extras of the intent that started the
                            SubjectDetailsActivity. */
                            Bundle extras = getIntent().getExtras();
                            // The activity requires extras; starting it without any throws here.
                            Intrinsics.checkNotNull(extras);
                            // String.valueOf turns a missing extra into the text "null". For
                            // example, with no "subjectId" the URL ends in "subject_id=null".
                            this.subjectId = String.valueOf(extras.getString("subjectId"));
                            this.subjectName = String.valueOf(extras.getString("subjectName"));


                            /* Appends the `subjectId` to the `chaptersUrl` string. */
                            this.chaptersUrl = this.chaptersUrl + this.subjectId;
                            ActionBar supportActionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(supportActionBar);
                            // For example, a subjectName of "Physics" gives the title "Chapters
                            // (Physics)".
                            supportActionBar.setTitle("Chapters (" + this.subjectName + ")");
                            View recyclerViewFound = findViewById(ViewIds.recycler_view);
                            Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "findViewById(R.id.recycler_view)");
                            this.recyclerView = (RecyclerView) recyclerViewFound;
                            View noDataFound = findViewById(ViewIds.no_data_foundSD);
                            Intrinsics.checkNotNullExpressionValue(noDataFound, "findViewById(R.id.no_data_foundSD)");
                            // The no-data animation view is stored as an ImageView, which it
                            // extends.
                            this.noData = (ImageView) noDataFound;
                            // Any earlier dialog is closed before a new one is shown. A failure to
                            // show is ignored, leaving loadingDialog as it was.
                            try {
                                dismissLoadingDialog();
                                this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                            } catch (Exception ignored) {
                            }
                            getNoData().setVisibility(View.GONE);
                            AdditionalQABinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Refreshing is handled by SubjectDetailsListener for this activity;
                            // the same class is the error listener in fetchChapters.
                            SubjectDetailsListener listener = new SubjectDetailsListener(this);
                            binding.refreshLayout.setOnRefreshListener(listener);
                            // The request is asynchronous; onCreate returns before any chapters
                            // arrive.
                            fetchChapters();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads board and class from Config on each call and hands them to a RowMapper built for this
     * activity. A new request queue is created on every call.
     */
    public final void fetchChapters() {
        Config config = Config.INSTANCE;
        String board = config.getBoard(this);
        String className = config.getClass(this);

        Volley.newRequestQueue(this).add(new StringRequest(
                Request.Method.GET,
                chaptersUrl,
                new RowMapper(this, board, className, 5),
                new SubjectDetailsListener(this)));
    }
}
