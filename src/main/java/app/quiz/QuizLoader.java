package app.quiz;

import lang.UnitValue;

import network.ApiResult;

import coroutines.ContinuationImpl;

import functions.SuspendFunction2;

import suspend.Continuation2;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.models.quiz.Data;
import com.branovik.assamboardsolutions.models.quiz.QuizModel;

import scope.LaunchScope;

import java.util.List;

import results.ResultUtils;

import checks.KotlinChecks;
import bindings.QuizBinding;

import quiz.ui.QuizPagerAdapter;

/**
 * Coroutine body that runs when the quiz request finishes. It hides the loading dialog and fills
 * the question pager from the response.
 */
public final class QuizLoader extends ContinuationImpl implements SuspendFunction2 {
    public final QuizActivity activity;
    public final ApiResult response;

    public QuizLoader(QuizActivity quizActivity, ApiResult apiResult, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = quizActivity;
        this.response = apiResult;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new QuizLoader(this.activity, this.response, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizLoader quizLoader = (QuizLoader) create((LaunchScope) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The body never suspends, so invoke runs it at once on a fresh copy and always returns
        // Unit.
        quizLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int i = QuizActivity.currentIndex;
        QuizActivity quizActivity = this.activity;
        // The dialog is dismissed before the result is checked, so it also closes on a failure or
        // an empty quiz.
        quizActivity.dismissLoadingDialog();
        ApiResult apiResult = this.response;
        // On a failure, null data or an empty list, nothing else changes. questions and the pager
        // adapter keep their earlier values.
        if (apiResult.status.isSuccessful() && apiResult.data != null) {
            if (!((QuizModel) ((QuizModel) apiResult.data)).getData().isEmpty()) {
                KotlinChecks.checkNotNull(apiResult.data);
                QuizModel quizModel = (QuizModel) ((QuizModel) apiResult.data);
                Log.d("ORLAN", "getQuiz: " + quizModel.getData());
                KotlinChecks.checkNotNull(apiResult.data);
                List<Data> data = ((QuizModel) ((QuizModel) apiResult.data)).getData();
                // questions must be set before the adapter is built, because the navigation
                // buttons read it from the activity.
                quizActivity.questions = data;
                QuizBinding binding = quizActivity.binding;
                if (binding == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                if (data == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("list");
                    throw null;
                }
                ((ViewPager) binding.viewPager).setOffscreenPageLimit(data.size());
                QuizBinding binding2 = quizActivity.binding;
                if (binding2 == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("binding");
                    throw null;
                }
                ViewPager viewPager = (ViewPager) binding2.viewPager;
                List list = quizActivity.questions;
                if (list != null) {
                    viewPager.setAdapter(new QuizPagerAdapter(list, quizActivity, quizActivity));
                } else {
                    KotlinChecks.throwUninitializedPropertyAccess("list");
                    throw null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
