/*
 * Handles a tap on one of a question's four option rows. Only the first tap on any row of a
 * question counts. It records the question position in the adapter's shared answeredIds list and
 * saves the chosen option's text through the adapter. It then asks the adapter to colour the rows,
 * with markCorrect or markIncorrect. After that, taps on every row of that page do nothing,
 * because all four listeners of a page share the same position and the same list.
 */
package quiz.ui;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.Intrinsics;


/**
 * One instance is attached to each option row by QuizPagerAdapter.instantiateItem.
 */
public final class AnswerClickListener implements View.OnClickListener {

    /**
     * Shared state: answeredIds, the questions list and the colouring and saving methods all come
     * from this adapter.
     */
    public final QuizPagerAdapter adapter;
    public final int position;
    /**
     * optionLayout is the row this listener is attached to; rightLayout is the row holding the
     * correct answer, which may be the same row.
     */
    public final LinearLayout optionLayout;
    public final LinearLayout rightLayout;
    // Which of the four options (0-3) this listener belongs to
    public final int index;

    public AnswerClickListener(QuizPagerAdapter adapter, int position, LinearLayout optionLayout, LinearLayout rightLayout, int index) {
        this.index = index;
        this.adapter = adapter;
        this.position = position;
        this.optionLayout = optionLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    public final void onClick(View view) {
        // Index 0, 1 and 2 select options 1 to 3; any other value, including 3, falls to the
        // default branch and selects option 4.
        switch (index) {
            case 0:
                // The check and add happen together before any other work, so a second tap on this
                // or another row of the same question is ignored.
                if (!adapter.answeredIds.contains(position)) {
                    adapter.answeredIds.add(position);
                    // The key is the position as a decimal string, so a tap on option 1 of
                    // position 4 stores key "4" with option 1's text.
                    adapter.saveAnswer("" + position, adapter.questions.get(position).getOption1());
                    // The answer string is compared with this option's number. With answer "1",
                    // optionLayout turns green; with answer "3", rightLayout turns green and
                    // optionLayout turns red. A null answer compares unequal and takes the
                    // incorrect branch.
                    if (Intrinsics.areEqual(adapter.questions.get(position).getAnswer(), "1"))
                        adapter.markCorrect(optionLayout);
                    else
                        adapter.markIncorrect(rightLayout, optionLayout);
                    adapter.listener.getClass();
                }
                break;
            case 1:
                if (!adapter.answeredIds.contains(position)) {
                    adapter.answeredIds.add(position);
                    adapter.saveAnswer("" + position, adapter.questions.get(position).getOption2());
                    if (Intrinsics.areEqual(adapter.questions.get(position).getAnswer(), "2"))
                        adapter.markCorrect(optionLayout);
                    else
                        adapter.markIncorrect(rightLayout, optionLayout);
                    adapter.listener.getClass();
                }
                break;
            case 2:
                if (!adapter.answeredIds.contains(position)) {
                    adapter.answeredIds.add(position);
                    adapter.saveAnswer("" + position, adapter.questions.get(position).getOption3());
                    if (Intrinsics.areEqual(adapter.questions.get(position).getAnswer(), "3"))
                        adapter.markCorrect(optionLayout);
                    else
                        adapter.markIncorrect(rightLayout, optionLayout);
                    adapter.listener.getClass();
                }
                break;
            default:
                if (!adapter.answeredIds.contains(position)) {
                    adapter.answeredIds.add(position);
                    adapter.saveAnswer("" + position, adapter.questions.get(position).getOption4());
                    if (Intrinsics.areEqual(adapter.questions.get(position).getAnswer(), "4"))
                        adapter.markCorrect(optionLayout);
                    else
                        adapter.markIncorrect(rightLayout, optionLayout);
                    adapter.listener.getClass();
                }
        }
    }
}
