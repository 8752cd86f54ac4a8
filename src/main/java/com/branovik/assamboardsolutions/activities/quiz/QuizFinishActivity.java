package com.branovik.assamboardsolutions.activities.quiz;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import app.quiz.ActivityClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import resultbinding.QuizFinishBinding;
import kotlin.jvm.internal.Intrinsics;


public final class QuizFinishActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public QuizFinishBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View boundView = getLayoutInflater().inflate(LayoutIds.activity_quiz_finish, null, false);
        int guideline = ViewIds.guideline4;
        Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(boundView, guideline);
        if (guideline1 != null) {
            guideline = ViewIds.imageView13;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(boundView, guideline);
            if (imageView != null) {
                guideline = ViewIds.imageView14;
                ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(boundView, guideline);
                if (imageView1 != null) {
                    guideline = ViewIds.imageView15;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(boundView, guideline);
                    if (imageView2 != null) {
                        guideline = ViewIds.layout;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(boundView, guideline);
                        if (materialCardView != null) {
                            guideline = ViewIds.right;
                            TextView textView = (TextView) ViewBindings.findChildViewById(boundView, guideline);
                            if (textView != null) {
                                guideline = ViewIds.shareResult;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(boundView, guideline);
                                if (imageView3 != null) {
                                    guideline = ViewIds.textView15;
                                    TextView textView1 = (TextView) ViewBindings.findChildViewById(boundView, guideline);
                                    if (textView1 != null) {
                                        guideline = ViewIds.textView16;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(boundView, guideline);
                                        if (textView2 != null) {
                                            guideline = ViewIds.total;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(boundView, guideline);
                                            if (textView3 != null) {
                                                guideline = ViewIds.wrong;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(boundView, guideline);
                                                if (textView4 != null) {
                                                    QuizFinishBinding finishBinding = new QuizFinishBinding();
                                                    finishBinding.root = (RelativeLayout) boundView;
                                                    finishBinding.guideline4 = guideline1;
                                                    finishBinding.imageView13 = imageView;
                                                    finishBinding.imageView14 = imageView1;
                                                    finishBinding.imageView15 = imageView2;
                                                    finishBinding.layout = materialCardView;
                                                    finishBinding.right = textView;
                                                    finishBinding.shareResult = imageView3;
                                                    finishBinding.textView15 = textView1;
                                                    finishBinding.textView16 = textView2;
                                                    finishBinding.total = textView3;
                                                    finishBinding.wrong = textView4;
                                                    this.binding = finishBinding;
                                                    setContentView(((RelativeLayout) boundView));
                                                    QuizFinishBinding quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) quizFinishBinding.wrong).setText(getIntent().getStringExtra("wrong"));

                                                    QuizFinishBinding quizFinishBinding1 = this.binding;
                                                    if (quizFinishBinding1 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) quizFinishBinding1.right).setText(getIntent().getStringExtra("right"));

                                                    QuizFinishBinding quizFinishBinding2 = this.binding;
                                                    if (quizFinishBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) quizFinishBinding2.total).setText(getIntent().getStringExtra("total"));

                                                    QuizFinishBinding quizFinishBinding3 = this.binding;
                                                    if (quizFinishBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView) quizFinishBinding3.shareResult).setOnClickListener(new ActivityClickListener(this, 0));

                                                    QuizFinishBinding quizFinishBinding4 = this.binding;
                                                    if (quizFinishBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView) quizFinishBinding4.imageView15).setOnClickListener(new ActivityClickListener(this, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = boundView.getResources().getResourceName(guideline);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
