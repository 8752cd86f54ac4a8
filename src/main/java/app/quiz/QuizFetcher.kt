/*
 * Gets the quiz call for quizId, then hands it to QuizLoader for the activity on the main
 * dispatcher; loadQuiz returns once that loader's invoke has returned.
 */
package app.quiz

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQuiz(
    api: ApiInterface,
    quizId: String,
    activity: QuizActivity,
) {
    val call = api.getQuiz(quizId)

    // The call is built in the caller's context; the task is created on Main.
    withContext(Dispatchers.Main) {
        QuizLoader(activity, call, null).invoke(this, null)
    }
}
