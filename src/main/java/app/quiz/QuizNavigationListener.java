/*
 * Click handler for the quiz screen's navigation controls, acting on the activity's view pager and
 * question list. The next and previous branches only compute the target page, and one
 * setCurrentItem call after the switch applies it. The finish branch returns early after it
 * launches the result screen, passing the question count and the activity's static counters as
 * string extras. The binding must be set, and for next and finish so must the question list, or an
 * uninitialized-property exception is thrown.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.activities.quiz.QuizFinishActivity;

import java.util.List;

import bindings.QuizBinding;
import kotlin.jvm.internal.Intrinsics;

public final class QuizNavigationListener implements View.OnClickListener {
    public final QuizActivity activity;
    public final int id;

    public QuizNavigationListener(QuizActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentItem;
        ViewPager viewPager;
        QuizActivity quizActivity = this.activity;

        // 0 moves to the next question, 1 to the previous one, any other id opens the result screen
        switch (id) {
            case 0: {
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                List list = quizActivity.questions;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                QuizBinding binding = quizActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Next is skipped only when the current index equals the list size. For example,
                // with 5 questions and the pager on page 2, it moves to page 3.
                if (list.size() != binding.viewPager.getCurrentItem()) {
                    QuizBinding binding2 = quizActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewPager = binding2.viewPager;
                    currentItem = viewPager.getCurrentItem() + 1;
                } else {
                    return;
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                QuizBinding binding = quizActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager pager = binding.viewPager;
                // Previous stops at the first page: from page 3 it goes to page 2, and from page 0
                // nothing happens.
                if (pager.getCurrentItem() != 0) {
                    QuizBinding binding2 = quizActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    viewPager = binding2.viewPager;
                    currentItem = viewPager.getCurrentItem() - 1;
                } else {
                    return;
                }
                break;
            }

            default:
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                Intent intent = new Intent(quizActivity, QuizFinishActivity.class);
                List list2 = quizActivity.questions;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                // Every value is sent as a string, so the receiving screen must read these extras
                // as strings.
                intent.putExtra("total", String.valueOf(list2.size()));
                intent.putExtra("wrong", String.valueOf(QuizActivity.currentIndex));
                intent.putExtra("right", String.valueOf(QuizActivity.score));
                quizActivity.startActivity(intent);
                return;
        }

        // Reached only from next or previous, and both assign viewPager and currentItem before
        // they break.
        viewPager.setCurrentItem(currentItem);
    }
}
