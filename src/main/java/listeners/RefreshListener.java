/*
 * On pull-to-refresh, reads the type extra from the activity's starting intent and asks
 * ShowQuestionsActivity to fetch the questions again with it and the activity's year field,
 * repeating the request the screen made.
 */
package listeners;

import android.app.Activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;

/**
 * Pull-to-refresh of ShowQuestionsActivity (kind 25): loads the papers again with the type and year
 * the screen was started with.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stored, not read. The cast in onRefresh requires activity to be a ShowQuestionsActivity.
     */
    public final int kind;
    public final Activity activity;

    public RefreshListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        ShowQuestionsActivity questions = (ShowQuestionsActivity) this.activity;
        // A missing type extra becomes 0 and is passed as the string "0". Type 3 reaches
        // fetchQuestions as "3". year is read at refresh time, so a value changed since start is
        // the one used.
        questions.fetchQuestions(String.valueOf(questions.getIntent().getIntExtra("type", 0)), questions.year);
    }
}
