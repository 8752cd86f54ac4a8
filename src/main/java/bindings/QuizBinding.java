/*
 * Stores the quiz screen's root, button container, three navigation buttons and pager in final
 * fields, plus an int variant. The constructor only assigns them, in argument order, and checks
 * nothing, so a null argument yields a null field.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_quiz: the question pager and the next, previous and submit buttons.
 * variant tells which layout it was built for (unread).
 */
public final class QuizBinding {
    public final RelativeLayout root;
    public final LinearLayout container;
    public final MaterialButton nextButton;
    public final MaterialButton previousButton;
    public final MaterialButton submitButton;
    public final ViewPager viewPager;
    public final int variant;

    /**
     * The next, previous and submit buttons share one type, so swapping two of them still
     * compiles; callers must keep this argument order.
     */
    public QuizBinding(RelativeLayout root, LinearLayout container, MaterialButton nextButton, MaterialButton previousButton,
            MaterialButton submitButton, ViewPager viewPager, int variant) {
        this.root = root;
        this.container = container;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.submitButton = submitButton;
        this.viewPager = viewPager;
        this.variant = variant;
    }
}
