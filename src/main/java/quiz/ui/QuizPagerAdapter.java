/*
 * Serves one quiz question per ViewPager page. instantiateItem inflates a page, fills in the
 * question and four options, and resets the row colours. It works out the correct row from the
 * answer string "1" to "4" and gives each row an AnswerClickListener. Those listeners call back
 * into saveAnswer, markCorrect and markIncorrect, and share answeredIds. Because of that list, a
 * question answered once stays locked for the adapter's lifetime, even after its page is destroyed
 * and rebuilt. A rebuilt page shows neutral colours again, since the colouring is not replayed.
 * The score lives in the static QuizActivity.score, not in this adapter.
 */
package quiz.ui;

import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.models.quiz.Data;

import java.util.ArrayList;
import java.util.List;

import listeners.QuizListener;
import androidx.viewpager.widget.PagerAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class QuizPagerAdapter extends PagerAdapter {

    public final List<Data> questions;
    public final Context context;
    public final QuizListener listener;
    // Positions of questions that have already been answered
    public final ArrayList<Integer> answeredIds;
    /**
     * Null until the first instantiateItem. saveAnswer is only reached through listeners created
     * there, so it is set by the time it is used.
     */
    public SharedPreferences.Editor editor;

    public QuizPagerAdapter(List<Data> questions, QuizActivity context, QuizActivity listener) {
        this.questions = questions;
        this.context = context;
        this.listener = listener;
        this.answeredIds = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // obj is the page view that instantiateItem returned, so removing it detaches that page.
        viewGroup.removeView((View)obj);
    }

    @Override
    public final int getCount() {
        return this.questions.size();
    }

    @Override
    public final View instantiateItem(ViewGroup parent, int position) {
        Context context = this.context;
        // attachToRoot is false because the view is added to parent explicitly further down.
        View view = LayoutInflater.from(context).inflate(LayoutIds.quiz_item_layout, parent, false);
        // Answers are stored under the position as the key.
        SharedPreferences pref = context.getSharedPreferences("test_summery", Context.MODE_PRIVATE);
        Intrinsics.checkNotNull(pref);
        // A fresh editor is made for each page, replacing the previous one. Every editor comes
        // from the same preferences file, so writes land in the same store.
        this.editor = pref.edit();
        TextView option1 = view.findViewById(ViewIds.quiz_op1);
        TextView option2 = view.findViewById(ViewIds.quiz_op2);
        TextView option3 = view.findViewById(ViewIds.quiz_op3);
        TextView option4 = view.findViewById(ViewIds.quiz_op4);
        TextView question = view.findViewById(ViewIds.quiz_ques);
        LinearLayout optionLayoutA = view.findViewById(ViewIds.l1);
        LinearLayout optionLayoutB = view.findViewById(ViewIds.l2);
        LinearLayout optionLayoutC = view.findViewById(ViewIds.l3);
        LinearLayout optionLayoutD = view.findViewById(ViewIds.l4);
        option1.setVisibility(View.VISIBLE);
        option2.setVisibility(View.VISIBLE);
        option3.setVisibility(View.VISIBLE);
        option4.setVisibility(View.VISIBLE);
        List<Data> list = this.questions;
        Intrinsics.checkNotNull(list);
        // Numbering is one-based; position 0 shows "[Q. 1 ]   " followed by the question text.
        question.setText("[Q. " + (position + 1) + " ]   " + list.get(position).getQuestion());
        option1.setText(list.get(position).getOption1());
        option2.setText(list.get(position).getOption2());
        option3.setText(list.get(position).getOption3());
        option4.setText(list.get(position).getOption4());
        // Each tag is the row name plus the position; for example, row B on position 3 is tagged
        // "l23".
        optionLayoutA.setTag("l1" + position);
        optionLayoutB.setTag("l2" + position);
        optionLayoutC.setTag("l3" + position);
        optionLayoutD.setTag("l4" + position);
        // Every row starts in the neutral colour on each build, so earlier green or red marks do
        // not carry over to a rebuilt page.
        optionLayoutA.setBackgroundColor(context.getResources().getColor(ColorRes.quiz_txt));
        optionLayoutB.setBackgroundColor(context.getResources().getColor(ColorRes.quiz_txt));
        optionLayoutC.setBackgroundColor(context.getResources().getColor(ColorRes.quiz_txt));
        optionLayoutD.setBackgroundColor(context.getResources().getColor(ColorRes.quiz_txt));
        // Answers "1", "2" and "3" pick rows A, B and C; "4" and any other string pick row D. The
        // answer must not be null, since a switch on a null String throws NullPointerException.
        LinearLayout correctLayout = switch (list.get(position).getAnswer()) {
            case "1" -> optionLayoutA;
            case "2" -> optionLayoutB;
            case "3" -> optionLayoutC;
            default -> optionLayoutD;
        };
        // Each row gets its own index (0 to 3) but the same correctLayout, so a wrong pick can
        // still highlight the right row.
        optionLayoutA.setOnClickListener(new AnswerClickListener(this, position, optionLayoutA, correctLayout, 0));
        optionLayoutB.setOnClickListener(new AnswerClickListener(this, position, optionLayoutB, correctLayout, 1));
        optionLayoutC.setOnClickListener(new AnswerClickListener(this, position, optionLayoutC, correctLayout, 2));
        optionLayoutD.setOnClickListener(new AnswerClickListener(this, position, optionLayoutD, correctLayout, 3));
        parent.addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // The page key returned by instantiateItem is the view itself, so the match is by
        // identity.
        return Intrinsics.areEqual(view, obj);
    }

    /**
     * apply() writes in the background, so the saved answer may not yet be on disk when this
     * returns.
     */
    public final void saveAnswer(String key, String value) {
        Intrinsics.checkNotNull(this.editor);
        this.editor.putString(key, value);
        Intrinsics.checkNotNull(this.editor);
        this.editor.apply();
    }

    public final void markCorrect(LinearLayout chosenLayout) {
        // Only the chosen row is coloured, since it is also the correct one.
        QuizActivity.score++;
        chosenLayout.setBackgroundColor(this.context.getResources().getColor(ColorRes.green));
    }

    public final void markIncorrect(LinearLayout correctLayout, LinearLayout chosenLayout) {
        // Increments the static QuizActivity.currentIndex. The correct row turns green and the
        // chosen row turns red.
        QuizActivity.currentIndex++;
        correctLayout.setBackgroundColor(this.context.getResources().getColor(ColorRes.green));
        chosenLayout.setBackgroundColor(this.context.getResources().getColor(ColorRes.red));
    }
}
