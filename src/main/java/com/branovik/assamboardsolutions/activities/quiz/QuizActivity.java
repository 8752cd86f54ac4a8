/*
 * Builds the quiz screen from its layout and then loads the questions in the background. onCreate
 * checks each required view in turn and wraps them in a QuizBinding. It resets the static
 * currentIndex and score and gives the next, previous and submit buttons QuizNavigationListener
 * handlers. It then shows a loading dialog and launches QuizFetcher on the IO dispatcher in the
 * activity's lifecycle scope, passing this activity as the QuizListener that receives the result.
 * dismissLoadingDialog closes that dialog, and it also runs before a new dialog is shown.
 */
package com.branovik.assamboardsolutions.activities.quiz;


import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.quiz.QuizFetcher;
import app.quiz.QuizNavigationListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;


import java.util.List;


import listeners.QuizListener;

import bindings.QuizBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class QuizActivity extends AppCompatActivity implements QuizListener {
    public Dialog loadingDialog;
    public List questions;
    public QuizBinding binding;
    /**
     * Static, so the position and score are shared by every QuizActivity instance; onCreate zeroes
     * both, so each new quiz starts at the first question with no score.
     */
    public static int currentIndex = 0;
    public static int score = 0;

    /**
     * Cancels the dialog only when it exists and is showing, so calling this before any dialog was
     * made, or twice in a row, does nothing; any exception is shown as a long toast instead of
     * propagating.
     */
    public final void dismissLoadingDialog() {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View boundView = getLayoutInflater().inflate(LayoutIds.activity_quiz, null, false);
        // missingId always holds the ID being looked up, so a null lookup falls through to the
        // final throw naming that view; for example, if the container is found but the next button
        // is not, the error names ViewIds.next.
        int missingId = ViewIds.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(boundView, missingId);
        if (container != null) {
            missingId = ViewIds.next;
            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(boundView, missingId);
            if (nextButton != null) {
                missingId = ViewIds.previous;
                MaterialButton previousButton = (MaterialButton) ViewBindings.findChildViewById(boundView, missingId);
                if (previousButton != null) {
                    missingId = ViewIds.submit;
                    MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(boundView, missingId);
                    if (submitButton != null) {
                        missingId = ViewIds.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(boundView, missingId);
                        if (viewPager != null) {
                            QuizBinding binding = new QuizBinding(
                                    (RelativeLayout) boundView,
                                    container,
                                    nextButton,
                                    previousButton,
                                    submitButton,
                                    viewPager,
                                    10
                            );
                            this.binding = binding;
                            setContentView(((RelativeLayout) boundView));
                            currentIndex = 0;
                            score = 0;
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // All three buttons use the same listener class and differ only by the
                            // integer passed with this activity: 0 for next, 1 for previous, 2 for
                            // submit.
                            binding.nextButton.setOnClickListener(new QuizNavigationListener(this, 0));
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.previousButton.setOnClickListener(new QuizNavigationListener(this, 1));
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.submitButton.setOnClickListener(new QuizNavigationListener(this, 2));
                            try {
                                // Any earlier dialog is cancelled before the field is overwritten;
                                // if showing the new one throws, the error is toasted and loading
                                // still goes ahead without a dialog.
                                dismissLoadingDialog();
                                this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                            } catch (Exception e) {
                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // Null when the caller sent no "sector" extra; the value is passed to
                            // QuizFetcher unchanged.
                            String sectorId = getIntent().getStringExtra("sector");
                            Retrofit provider = ApiUtilities.INSTANCE.getInstance(this);
                            // Throws if getInstance returned null after failing to build Retrofit,
                            // which ends onCreate while the loading dialog is already showing.
                            Intrinsics.checkNotNull(provider);
                            ApiInterface apiInterface = provider.create(ApiInterface.class);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuizFetcher(apiInterface, sectorId, this, null));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId points the
        // failure at the exact view.
        String resourceName = boundView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
