/*
 * Turns a fixed selector value into one navigation call on SelectJeeNeetActivity, so each instance
 * is bound to one destination when it is constructed. Selectors 0, 3 and 4 call
 * launchJeeNeetCategory with "JEE", and 5, 6 and 7 call it with "NEET". Selectors 1, 2 and 8 to
 * 10, plus every other value, call launchQuestionChapters with two integers.
 */
package app.ui;

import android.view.View;

import com.branovik.assamboardsolutions.activities.SelectJeeNeetActivity;
import kotlin.jvm.internal.Intrinsics;


// selector picks which exam category or chapter list a click opens
public final class JeeNeetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 11 and any value outside 0 to 10 take the default branch, which calls
     * launchQuestionChapters(3, 2).
     */
    public final int selector;
    public final SelectJeeNeetActivity activity;

    public JeeNeetClickListener(SelectJeeNeetActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        SelectJeeNeetActivity activity = this.activity;
        // Every branch first null-checks activity; checkNotNullParameter throws if it is null.
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The category calls differ only in the integer and the exam string: 2, 1 and 3
                // with "JEE" for selectors 0, 3 and 4, and 2, 4 and 3 with "NEET" for selectors 5,
                // 6 and 7.
                activity.launchJeeNeetCategory(2, "JEE");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The chapter calls come in pairs with first argument 2 and then 3: second
                // argument 3 for selectors 1 and 2, 1 for 8 and 9, and 2 for 10 and the default.
                activity.launchQuestionChapters(2, 3);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchQuestionChapters(3, 3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchJeeNeetCategory(1, "JEE");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchJeeNeetCategory(3, "JEE");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchJeeNeetCategory(2, "NEET");
                return;
            case 6:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchJeeNeetCategory(4, "NEET");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchJeeNeetCategory(3, "NEET");
                return;
            case 8:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchQuestionChapters(2, 1);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchQuestionChapters(3, 1);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchQuestionChapters(2, 2);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.launchQuestionChapters(3, 2);
                return;
        }
    }
}
