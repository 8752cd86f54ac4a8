/*
 * Click handler for the JEE/NEET screen that turns a fixed actionId into one call on the fragment.
 * Cases 0 and 3 to 7 call openExam with a number and the exam name JEE or NEET. Cases 1, 2 and 8
 * to 10 call openCategory with two numbers, and any other id falls to openCategory(3, 2).
 */
package app.home.loader;

import android.view.View;

import com.branovik.assamboardsolutions.fragments.JeeNeetFragment;

public final class JeeNeetClickListener implements View.OnClickListener {
    public final int actionId;
    public final JeeNeetFragment fragment;

    public JeeNeetClickListener(JeeNeetFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                fragment.openExam(2, "JEE");
                return;
            case 1:
                // The second argument is 3 for cases 1 and 2, 1 for cases 8 and 9, and 2 for case
                // 10 and the default; the first alternates between 2 and 3.
                fragment.openCategory(2, 3);
                return;
            case 2:
                fragment.openCategory(3, 3);
                return;
            case 3:
                fragment.openExam(1, "JEE");
                return;
            case 4:
                fragment.openExam(3, "JEE");
                return;
            case 5:
                fragment.openExam(2, "NEET");
                return;
            case 6:
                fragment.openExam(4, "NEET");
                return;
            case 7:
                fragment.openExam(3, "NEET");
                return;
            case 8:
                fragment.openCategory(2, 1);
                return;
            case 9:
                fragment.openCategory(3, 1);
                return;
            case 10:
                fragment.openCategory(2, 2);
                return;
            default:
                fragment.openCategory(3, 2);
                return;
        }
    }
}
