/*
 * Shows the subjects for one class on the BeldeFen screens. onCreate checks six views, builds the
 * binding with 1 as its last argument on a SwipeRefreshLayout root, sets a fixed "Subjects" title
 * with an up button, and shows a loading dialog. It then reads the board and language from Config
 * and the class name from the "class" extra. These values, the API service, this activity and a
 * new empty list go to a LoadSummarySubjectsTask, launched in the lifecycle scope on the IO
 * dispatcher. Unlike the FentaVik subject screen, this one leaves the refresh layout enabled.
 */
package com.branovik.assamboardsolutions.activities.beldeFen;

import app.resources2.ViewIds;
import app.resources2.LayoutIds;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.beldefen.loader.LoadSummarySubjectsTask;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;

import databinding.AdditionalQABinding;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class BeldeFenSubjectActivity extends AppCompatActivity {
    /**
     * Dialog shown while subjects load; stays null if showing it threw.
     */
    public Dialog loadingDialog;

    /**
     * The SwipeRefreshLayout root fills both the root and refresh-layout slots of this binding.
     */
    public AdditionalQABinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views are bound by hand; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(LayoutIds.activity_chapter_summary_subject, null, false);
        // missingId is advanced before each lookup. If the toolbar is absent, for example, it
        // still holds ViewIds.myToolbar when the throw below runs.
        int missingId = ViewIds.adView;
        // adView, linearLayout and linearLayout13 are checked for presence only and are not kept.
        if ((AdManagerAdView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.linearLayout13;
                if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = ViewIds.myToolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
                    if (toolbar != null) {
                        missingId = ViewIds.no_data_foundSS;
                        LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                        if (noDataView != null) {
                            missingId = ViewIds.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                            if (recyclerView != null) {
                                // Casting the root directly means a layout rooted in another type
                                // throws ClassCastException here.
                                SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                                binding = new AdditionalQABinding(root, toolbar, noDataView, recyclerView, root, 1);
                                setContentView(root);

                                // Must precede getSupportActionBar so the bar below is backed by
                                // this toolbar.
                                setSupportActionBar(binding.toolbar);

                                ActionBar actionBar = getSupportActionBar();
                                actionBar.setDisplayHomeAsUpEnabled(true);
                                ActionBar titleBar = getSupportActionBar();
                                // A fixed title rather than one taken from an extra.
                                titleBar.setTitle("Subjects");

                                try {
                                    // Closes any dialog still held before the field is replaced,
                                    // swallowing errors.
                                    Dialog dialog = this.loadingDialog;
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.cancel();
                                    }
                                } catch (Exception ignored) {
                                }
                                try {
                                    // A failure to show the dialog is ignored and the load still
                                    // starts.
                                    this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                                } catch (Exception ignored) {
                                }

                                ApiInterface apiInterface = ApiUtilities.INSTANCE.getInstance(this).create(ApiInterface.class);
                                Config config = Config.INSTANCE;
                                // Board and language come from Config, with this activity as
                                // context.
                                String board = config.getBoard(this);
                                String language = config.getLanguage(this);
                                // Passed on as is, so an absent extra reaches the task as null.
                                String className = getIntent().getStringExtra("class");
                                Log.d("DEVTAG", "getData: " + board + " " + language + " " + className);
                                // A fresh empty list for each onCreate, handed to the task and not
                                // kept here.
                                ArrayList subjectsList = new ArrayList<>();
                                // Runs on the IO dispatcher and is cancelled when the lifecycle
                                // scope ends.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSummarySubjectsTask(apiInterface, this, language, board, className, subjectsList, null));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; the message names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
