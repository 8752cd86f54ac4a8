/*
 * Shows the end-of-quiz results. onCreate inflates the layout, looks up eleven required views in a
 * fixed order, and stops with a NullPointerException naming the first one that is absent. When all
 * are found, they are copied into a QuizFinishBinding whose root becomes the content view. The
 * wrong, right and total counts are then read from string extras of the launching intent, and two
 * images get ActivityClickListener handlers. Everything shown comes from the intent, so the caller
 * must put the counts in before starting this activity.
 */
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
    /**
     * Assigned only after every required view has been found; each read below re-checks it and
     * throws the Kotlin uninitialized-property exception if it were null, though by then it has
     * just been set.
     */
    public QuizFinishBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View boundView = getLayoutInflater().inflate(LayoutIds.activity_quiz_finish, null, false);
        // missingId tracks the view currently being looked up, so a failed lookup anywhere in the
        // chain reports that view's ID; for example, if the guideline and all three images are
        // present but the card is not, the error names ViewIds.layout.
        int missingId = ViewIds.guideline4;
        // The guideline and the images are only checked for presence, yet a layout lacking any of
        // them still stops the whole screen from opening.
        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(boundView, missingId);
        if (guideline4 != null) {
            missingId = ViewIds.imageView13;
            ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(boundView, missingId);
            if (imageView13 != null) {
                missingId = ViewIds.imageView14;
                ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(boundView, missingId);
                if (imageView14 != null) {
                    missingId = ViewIds.imageView15;
                    ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(boundView, missingId);
                    if (imageView15 != null) {
                        missingId = ViewIds.layout;
                        MaterialCardView layout = (MaterialCardView) ViewBindings.findChildViewById(boundView, missingId);
                        if (layout != null) {
                            missingId = ViewIds.right;
                            TextView right = (TextView) ViewBindings.findChildViewById(boundView, missingId);
                            if (right != null) {
                                missingId = ViewIds.shareResult;
                                ImageView shareResult = (ImageView) ViewBindings.findChildViewById(boundView, missingId);
                                if (shareResult != null) {
                                    missingId = ViewIds.textView15;
                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(boundView, missingId);
                                    if (textView15 != null) {
                                        missingId = ViewIds.textView16;
                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(boundView, missingId);
                                        if (textView16 != null) {
                                            missingId = ViewIds.total;
                                            TextView total = (TextView) ViewBindings.findChildViewById(boundView, missingId);
                                            if (total != null) {
                                                missingId = ViewIds.wrong;
                                                TextView wrong = (TextView) ViewBindings.findChildViewById(boundView, missingId);
                                                if (wrong != null) {
                                                    // Filled field by field only after every lookup
                                                    // succeeded, so binding is never given a
                                                    // QuizFinishBinding that holds a null view.
                                                    QuizFinishBinding finishBinding = new QuizFinishBinding();
                                                    // The cast assumes the layout's root is a
                                                    // RelativeLayout; a different root type would throw
                                                    // ClassCastException here rather than the
                                                    // missing-view error.
                                                    finishBinding.root = (RelativeLayout) boundView;
                                                    finishBinding.guideline4 = guideline4;
                                                    finishBinding.imageView13 = imageView13;
                                                    finishBinding.imageView14 = imageView14;
                                                    finishBinding.imageView15 = imageView15;
                                                    finishBinding.layout = layout;
                                                    finishBinding.right = right;
                                                    finishBinding.shareResult = shareResult;
                                                    finishBinding.textView15 = textView15;
                                                    finishBinding.textView16 = textView16;
                                                    finishBinding.total = total;
                                                    finishBinding.wrong = wrong;
                                                    this.binding = finishBinding;
                                                    // The content view is the same tree that was
                                                    // inflated and searched above, so the binding's
                                                    // views are the ones on screen; inflating again here
                                                    // would leave the binding pointing at views that are
                                                    // not displayed.
                                                    setContentView(((RelativeLayout) boundView));
                                                    QuizFinishBinding quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // getStringExtra gives null when the key was not
                                                    // sent as a string, and a TextView shows null as
                                                    // empty text, so a missing count leaves the field
                                                    // blank instead of failing.
                                                    quizFinishBinding.wrong.setText(getIntent().getStringExtra("wrong"));

                                                    quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    quizFinishBinding.right.setText(getIntent().getStringExtra("right"));

                                                    quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    quizFinishBinding.total.setText(getIntent().getStringExtra("total"));

                                                    quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Both handlers are ActivityClickListener instances
                                                    // that differ only by the integer passed with this
                                                    // activity: 0 for the share image, 1 for
                                                    // imageView15.
                                                    quizFinishBinding.shareResult.setOnClickListener(new ActivityClickListener(this, 0));

                                                    quizFinishBinding = this.binding;
                                                    if (quizFinishBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    quizFinishBinding.imageView15.setOnClickListener(new ActivityClickListener(this, 1));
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
        String resourceName = boundView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
