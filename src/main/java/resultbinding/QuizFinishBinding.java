/*
 * Plain holder of the quiz result screen's views. Its fields are public and mutable and there is
 * no constructor logic, so each field stays null until the activity assigns it.
 */
package resultbinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/** View binding of activity_quiz_finish; QuizFinishActivity fills its fields one by one. */
public final class QuizFinishBinding {
    public RelativeLayout root;
    public Guideline guideline4;
    public ImageView imageView13;
    public ImageView imageView14;
    public ImageView imageView15;
    public MaterialCardView layout;
    public TextView right;
    public ImageView shareResult;
    public TextView textView15;
    public TextView textView16;
    public TextView total;
    public TextView wrong;
}
