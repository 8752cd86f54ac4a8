package app.ui;

import android.view.View;

import com.branovik.assamboardsolutions.activities.SelectJeeNeetActivity;
import kotlin.jvm.internal.Intrinsics;


// selector picks which exam category or chapter list a click opens
public final class JeeNeetClickListener implements View.OnClickListener {
    public final int selector;
    public final SelectJeeNeetActivity activity;

    public JeeNeetClickListener(SelectJeeNeetActivity selectJeeNeetActivity, int i) {
        this.selector = i;
        this.activity = selectJeeNeetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        SelectJeeNeetActivity selectJeeNeetActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(2, "JEE");
                return;
            case 1:
                int i3 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(2, 3);
                return;
            case 2:
                int i4 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(3, 3);
                return;
            case 3:
                int i5 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(1, "JEE");
                return;
            case 4:
                int i6 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(3, "JEE");
                return;
            case 5:
                int i7 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(2, "NEET");
                return;
            case 6:
                int i8 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(4, "NEET");
                return;
            case 7:
                int i9 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchJeeNeetCategory(3, "NEET");
                return;
            case 8:
                int i10 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(2, 1);
                return;
            case 9:
                int i11 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(3, 1);
                return;
            case 10:
                int i12 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(2, 2);
                return;
            default:
                int i13 = SelectJeeNeetActivity.$stable;
                Intrinsics.checkNotNullParameter(selectJeeNeetActivity, "this$0");
                selectJeeNeetActivity.launchQuestionChapters(3, 2);
                return;
        }
    }
}
