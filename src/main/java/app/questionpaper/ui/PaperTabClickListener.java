/*
 * Click listener that opens question papers with a mode-dependent first argument and subject
 * string, passing through the index captured at construction, so each listener reports the
 * position it was created for.
 */
package app.questionpaper.ui;

import android.view.View;

import com.branovik.assamboardsolutions.activities.questionpaper.QuestionPaperActivity;

public final class PaperTabClickListener implements View.OnClickListener {
    public final int mode;

    public final QuestionPaperActivity activity;

    public final int index;

    public PaperTabClickListener(QuestionPaperActivity activity, int index, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        int index = this.index;
        QuestionPaperActivity activity = this.activity;
        // Modes 0 and 3 to 5 pass 2, modes 1, 6 and 7 pass 3, and mode 2 passes 1. Every other
        // value, including 8 and negatives, reaches the default with 3 and "CHEMISTRY". Modes 0 to
        // 2 pass the literal "nothing" instead of a subject name. Example: mode 4 calls
        // openQuestionPapers(2, index, "PHYSICS").
        switch (mode) {
            case 0:
                activity.openQuestionPapers(2, index, "nothing");
                return;
            case 1:
                activity.openQuestionPapers(3, index, "nothing");
                return;
            case 2:
                activity.openQuestionPapers(1, index, "nothing");
                return;
            case 3:
                activity.openQuestionPapers(2, index, "MATHEMATICS");
                return;
            case 4:
                activity.openQuestionPapers(2, index, "PHYSICS");
                return;
            case 5:
                activity.openQuestionPapers(2, index, "CHEMISTRY");
                return;
            case 6:
                activity.openQuestionPapers(3, index, "BIOLOGY");
                return;
            case 7:
                activity.openQuestionPapers(3, index, "PHYSICS");
                return;
            default:
                activity.openQuestionPapers(3, index, "CHEMISTRY");
                return;
        }
    }
}
