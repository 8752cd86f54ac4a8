package quizbinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

/**
 * bindings.QuizBinding under the name QuizActivity imports; the quiz loader and buttons read the
 * same object as bindings.QuizBinding.
 */
public class QuizBinding extends bindings.QuizBinding {
    public QuizBinding(RelativeLayout root, LinearLayout container, MaterialButton nextButton, MaterialButton previousButton,
            MaterialButton submitButton, ViewPager viewPager, int variant) {
        super(root, container, nextButton, previousButton, submitButton, viewPager, variant);
    }
}
