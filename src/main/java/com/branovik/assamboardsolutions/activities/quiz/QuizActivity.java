package com.branovik.assamboardsolutions.activities.quiz;


import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.quiz.QuizLoader2;
import app.quiz.QuizNavigationListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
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
    public static int currentIndex = 0;
    public static int score = 0;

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
        int container = ViewIds.container;
        LinearLayout linearLayout = (LinearLayout) f_2.p(boundView, container);
        if (linearLayout != null) {
            container = ViewIds.next;
            MaterialButton materialButton = (MaterialButton) f_2.p(boundView, container);
            if (materialButton != null) {
                container = ViewIds.previous;
                MaterialButton materialButton1 = (MaterialButton) f_2.p(boundView, container);
                if (materialButton1 != null) {
                    container = ViewIds.submit;
                    MaterialButton materialButton2 = (MaterialButton) f_2.p(boundView, container);
                    if (materialButton2 != null) {
                        container = ViewIds.view_pager;
                        ViewPager viewPager = (ViewPager) f_2.p(boundView, container);
                        if (viewPager != null) {
                            QuizBinding binding = new QuizBinding(
                                    (RelativeLayout) boundView,
                                    linearLayout,
                                    materialButton,
                                    materialButton1,
                                    materialButton2,
                                    viewPager,
                                    10
                            );
                            this.binding = binding;
                            setContentView(((RelativeLayout) boundView));
                            currentIndex = 0;
                            score = 0;
                            QuizBinding binding1 = this.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) binding1.nextButton).setOnClickListener(new QuizNavigationListener(this, 0));
                            QuizBinding binding2 = this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) binding2.previousButton).setOnClickListener(new QuizNavigationListener(this, 1));
                            QuizBinding binding3 = this.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((MaterialButton) binding3.submitButton).setOnClickListener(new QuizNavigationListener(this, 2));
                            try {
                                dismissLoadingDialog();
                                this.loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this);
                            } catch (Exception e) {
                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            String sectorId = getIntent().getStringExtra("sector");
                            ApiUtilities apiUtilities = ApiUtilities.INSTANCE;
                            Retrofit provider = apiUtilities.getInstance(this);
                            Intrinsics.checkNotNull(provider);
                            ApiInterface apiInterface = provider.create(ApiInterface.class);
                            BuildersKt.launch(e_2.w(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new QuizLoader2(apiInterface, sectorId, this, null));
                            return;
                        }
                    }
                }
            }
        }
        String missingId = boundView.getResources().getResourceName(container);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
