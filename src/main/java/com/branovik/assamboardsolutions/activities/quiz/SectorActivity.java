/*
 * Lists the quiz sectors for one subject. onCreate checks three required views, stores them in a
 * SectorBinding and shows a loading dialog. It then launches QuizSectorLoader on the IO dispatcher
 * in the activity's lifecycle scope. The loader gets the board, language and class read from
 * Config and the subject taken from the intent. A view missing from the layout ends startup with a
 * NullPointerException naming it.
 */
package com.branovik.assamboardsolutions.activities.quiz;


import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.quiz.QuizSectorLoader;

import layouts.SectorBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;



public final class SectorActivity extends AppCompatActivity {
    public SectorBinding binding;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflated = getLayoutInflater().inflate(LayoutIds.activity_sector, null, false);
        // missingId follows the current lookup, so the final throw reports the first absent view.
        int missingId = ViewIds.myToolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflated, missingId);
        if (materialToolbar != null) {
            missingId = ViewIds.no_data_foundSS;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflated, missingId);
            if (lottieAnimationView != null) {
                missingId = ViewIds.recyclerView2;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, missingId);
                if (recyclerView != null) {
                    this.binding = new SectorBinding((ConstraintLayout) inflated, materialToolbar, lottieAnimationView, recyclerView, 10);
                    setContentView(((ConstraintLayout) inflated));

                    // Unlike QuizActivity, failures while cancelling or showing the dialog are
                    // dropped silently, so the screen keeps loading with no dialog and no message.
                    try {
                        Dialog dialog = this.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                    } catch (Exception ignored) {
                    }

                    Retrofit provider = ApiUtilities.INSTANCE.getInstance(this);
                    Intrinsics.checkNotNull(provider);
                    ApiInterface apiInterface = provider.create(ApiInterface.class);
                    Config config = Config.INSTANCE;
                    int boardId = config.getBoardId(this);
                    int languageId = config.getLanguageId(this);
                    // The stored class number is sent one lower; for example, a stored class of 10
                    // reaches the loader as 9.
                    int classId = config.getClassInt(this) - 1;
                    // Defaults to 0 when the launching intent has no "subId" extra.
                    int subjectId = getIntent().getIntExtra("subId", 0);

                    // The four ints go in the order language, board, class, subject, which differs
                    // from the order they were read above; because all are int, swapping two would
                    // still compile but send the wrong values.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuizSectorLoader(
                                    apiInterface,
                                    this,
                                    languageId,
                                    boardId,
                                    classId,
                                    subjectId,
                                    null
                            ));
                    return;
                }
            }
        }
        String resourceName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
