/*
 * Shows the questions of one paper year, loading them over the network while a progress dialog is
 * shown. onCreate checks five child views and binds them with the SwipeRefreshLayout root. It then
 * titles the toolbar with the year extra, loads the banner, hides the no-data view and calls
 * fetchQuestions with the type and year extras. fetchQuestions builds an ApiInterface from the
 * shared Retrofit instance and hands it, with this activity, to loadQuestionPaper in a coroutine
 * on the IO dispatcher. loadingDialog is the one handle for the progress dialog and is closed
 * through dismissLoadingDialog.
 */
package com.branovik.assamboardsolutions.activities.questionpaper;

import listeners.RefreshListener;


import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.questionpaper.ui.QuestionPaperLoaderKt;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Retrofit;

public final class ShowQuestionsActivity extends AppCompatActivity {
    public AdditionalQABinding binding;
    public Dialog loadingDialog;
    public ImageView noData;
    public RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the year extra in onCreate.
     */
    public String year = "";

    /**
     * The coroutine runs in the activity's lifecycle scope, so it is cancelled when the activity
     * is destroyed, and the IO dispatcher keeps the work off the main thread. If ApiUtilities
     * returns no Retrofit instance, a null ApiInterface is passed on instead of failing here.
     */
    public final void fetchQuestions(String paperType, String year) {
        Retrofit instance = ApiUtilities.INSTANCE.getInstance(this);
        ApiInterface apiInterface = instance != null ? instance.create(ApiInterface.class) : null;
        // The lambda is the coroutine body: it receives the scope and continuation and forwards
        // the continuation so loadQuestionPaper can suspend. The option extra defaults to 1 and is
        // read when the body runs.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> QuestionPaperLoaderKt.loadQuestionPaper(getIntent().getIntExtra("option", 1), apiInterface, paperType, this, year, cont));
    }

    /**
     * Does nothing when no dialog exists yet or it is already closed; only a dialog that is
     * showing is cancelled.
     */
    public final void dismissLoadingDialog() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutIds.activity_show_questions, null, false);
        // Every required child view must be present in the inflated layout
        int missingId = ViewIds.linearLayout;
        // missingId moves forward before each lookup, so the final throw names the first view that
        // is absent.
        if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = ViewIds.linearLayout12;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = ViewIds.myToolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
                if (toolbar != null) {
                    missingId = ViewIds.no_data_foundSQA;
                    LottieAnimationView noDataView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                    if (noDataView != null) {
                        missingId = ViewIds.recycler_view;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        if (listView != null) {
                            // The layout root is itself the SwipeRefreshLayout, so it is passed
                            // twice: as the binding root and as its refresh layout.
                            SwipeRefreshLayout root = (SwipeRefreshLayout) view;
                            this.binding = new AdditionalQABinding(root, toolbar, noDataView, listView, root, 0);
                            setContentView(root);

                            setSupportActionBar(findViewById(ViewIds.myToolbar));
                            // Launching without any extras fails here, before the title is built.
                            BaseBundle extras = getIntent().getExtras();
                            Intrinsics.checkNotNull(extras);
                            String year = extras.getString("year");
                            this.year = year;
                            ActionBar actionBar = getSupportActionBar();
                            Intrinsics.checkNotNull(actionBar);
                            // For a year extra of "2023" the title reads Questions (2023).
                            actionBar.setTitle("Questions (" + year + ")");

                            AdView adView = findViewById(ViewIds.adView);
                            AdsConfig adsConfig = AdsConfig.INSTANCE;
                            Intrinsics.checkNotNullExpressionValue(adView, "adView");
                            adsConfig.setBanner(this, adView);

                            View recyclerViewFound = findViewById(ViewIds.recycler_view);
                            Intrinsics.checkNotNullExpressionValue(recyclerViewFound, "findViewById(R.id.recycler_view)");
                            this.recyclerView = (RecyclerView) recyclerViewFound;
                            View noDataFound = findViewById(ViewIds.no_data_foundSQA);
                            Intrinsics.checkNotNullExpressionValue(noDataFound, "findViewById(R.id.no_data_foundSQA)");
                            // The no-data view is a LottieAnimationView, which extends ImageView,
                            // so this cast holds.
                            this.noData = (ImageView) noDataFound;
                            // Any earlier dialog is closed before a new one is shown and stored,
                            // so the field refers to the dialog now on screen.
                            dismissLoadingDialog();
                            this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                            ImageView imageView = this.noData;
                            if (imageView != null) {
                                imageView.setVisibility(View.GONE);
                                // The type extra defaults to 0 here, not the 1 used in the two
                                // other screens, and is sent as text; type 3 becomes "3".
                                String type = String.valueOf(getIntent().getIntExtra("type", 0));
                                // The year is read a second time with getStringExtra; a missing
                                // value fails the null check before any request starts.
                                String yearExtra = getIntent().getStringExtra("year");
                                Intrinsics.checkNotNull(yearExtra);
                                fetchQuestions(type, yearExtra);
                                AdditionalQABinding binding = this.binding;
                                if (binding != null) {
                                    // Pull-to-refresh is wired only after the first fetch has been
                                    // started.
                                    binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 25));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("noData");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
