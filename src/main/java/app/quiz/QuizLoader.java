/*
 * Coroutine body that applies a fetched quiz response to the quiz screen. It always hides the
 * loading dialog. When the response succeeded with a non-empty question list, it stores the list
 * on the activity and shows it in the view pager through a QuizPagerAdapter. A failed, bodiless or
 * empty response changes nothing else. The activity's binding must already be set, or an
 * uninitialized-property exception is thrown.
 */
package app.quiz;






import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity;
import com.branovik.assamboardsolutions.models.quiz.Data;
import com.branovik.assamboardsolutions.models.quiz.QuizModel;


import java.util.List;


import bindings.QuizBinding;

import quiz.ui.QuizPagerAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

public final class QuizLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizActivity activity;
    public final Response response;

    public QuizLoader(QuizActivity activity, Response response, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance that holds the same activity and response.
        return new QuizLoader(this.activity, this.response, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs at once on a new instance, and Unit is returned whatever invokeSuspend
        // gives back, because the body has no suspension points.
        QuizLoader quizLoader = (QuizLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        quizLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        QuizActivity quizActivity = this.activity;
        quizActivity.dismissLoadingDialog();
        Response apiResult = this.response;
        if (apiResult.isSuccessful() && apiResult.body() != null) {
            if (!((QuizModel) apiResult.body()).getData().isEmpty()) {
                Intrinsics.checkNotNull(apiResult.body());
                QuizModel quizModel = (QuizModel) apiResult.body();
                Log.d("ORLAN", "getQuiz: " + quizModel.getData());
                Intrinsics.checkNotNull(apiResult.body());
                List<Data> data = ((QuizModel) apiResult.body()).getData();
                quizActivity.questions = data;
                QuizBinding binding = quizActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (data == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
                // The offscreen limit equals the question count, so every question page stays
                // created. For example, 10 questions keep up to 10 pages retained on each side of
                // the current one.
                binding.viewPager.setOffscreenPageLimit(data.size());
                QuizBinding binding2 = quizActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager viewPager = binding2.viewPager;
                List list = quizActivity.questions;
                if (list != null) {
                    // The adapter reads the list that was just stored on the activity.
                    viewPager.setAdapter(new QuizPagerAdapter(list, quizActivity, quizActivity));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("list");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
