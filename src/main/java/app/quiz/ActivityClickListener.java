/*
 * One click handler for the quiz-finish and premium screens, where the id picks the action. Id 0
 * shares an install link as plain text, id 1 returns to the main screen and closes the finish
 * screen, and any other id opens the subscription page. The stored activity must be the type that
 * its branch casts to.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.ShowPremiumActivity;
import com.branovik.assamboardsolutions.activities.SubscriptionPage;
import com.branovik.assamboardsolutions.activities.quiz.QuizFinishActivity;


import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int id;

    public ActivityClickListener(AppCompatActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity appCompatActivity = this.activity;
        switch (this.id) {
            case 0:
                QuizFinishActivity quizFinishActivity = (QuizFinishActivity) appCompatActivity;
                Intrinsics.checkNotNullParameter(quizFinishActivity, "this$0");
                // The store details address gets this app's package name appended, so the link
                // points to the installed package.
                String storeLink = Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", quizFinishActivity.getPackageName());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "Install now : " + storeLink);
                // A null chooser title leaves the system's default title.
                quizFinishActivity.startActivity(Intent.createChooser(intent, null));
                return;
            case 1:
                QuizFinishActivity finishActivity = (QuizFinishActivity) appCompatActivity;
                Intrinsics.checkNotNullParameter(finishActivity, "this$0");
                Intent homeIntent = new Intent(finishActivity, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a main activity already on the back stack and
                // removes the activities above it, instead of stacking a new copy. finish() then
                // closes this screen as well.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finishActivity.startActivity(homeIntent);
                finishActivity.finish();
                return;
            default:
                ShowPremiumActivity showPremiumActivity = (ShowPremiumActivity) appCompatActivity;
                Intrinsics.checkNotNullParameter(showPremiumActivity, "this$0");
                showPremiumActivity.startActivity(new Intent(showPremiumActivity, SubscriptionPage.class));
                return;
        }
    }
}
