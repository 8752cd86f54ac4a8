package com.branovik.assamboardsolutions.activities.quiz;

import rest.ApiProvider;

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

import dispatchers.AppDispatchers;

import java.util.List;

import helpers.ViewModelFactoryHelper;
import helpers.KotlinChecks;

import callbacks.LoadingDialogHost;

import quizbinding.QuizBinding;

public final class QuizActivity extends AppCompatActivity implements LoadingDialogHost {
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
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((MaterialButton) binding1.nextButton).setOnClickListener(new QuizNavigationListener(this, 0));
                            QuizBinding binding2 = this.binding;
                            if (binding2 == null) {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((MaterialButton) binding2.previousButton).setOnClickListener(new QuizNavigationListener(this, 1));
                            QuizBinding binding3 = this.binding;
                            if (binding3 == null) {
                                KotlinChecks.throwUninitialized("binding");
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
                            ApiProvider provider = apiUtilities.getInstance(this);
                            KotlinChecks.checkNotNull(provider);
                            ApiInterface apiInterface = (ApiInterface) provider.createService();
                            ViewModelFactoryHelper.launch(e_2.w(this), AppDispatchers.io,
                                    new QuizLoader2(apiInterface, sectorId, this, null), 2);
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
