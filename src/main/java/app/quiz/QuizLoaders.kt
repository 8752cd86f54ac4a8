/*
 * Holds two suspend blocks that keep their arguments until invoked, then forward them to loadQuiz
 * or loadQuizSector. A null api passes construction and throws NullPointerException at api!! when
 * the block runs.
 */
package app.quiz

import com.branovik.assamboardsolutions.activities.quiz.QuizActivity
import com.branovik.assamboardsolutions.activities.quiz.SectorActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine blocks that the quiz screens launch on the IO dispatcher, in the form Java builds
// them (`new X(..., null)`); each runs the load of the file named like it.

class QuizFetcher(
    private val api: ApiInterface?,
    private val quizId: String,
    private val activity: QuizActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadQuiz(api!!, quizId, activity)
}

/**
 * The four ids are plain Ints, passed on unchanged in language, board, class, subject order.
 */
class QuizSectorLoader(
    private val api: ApiInterface?,
    private val activity: SectorActivity,
    private val languageId: Int,
    private val boardId: Int,
    private val classId: Int,
    private val subjectId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadQuizSector(api!!, activity, languageId, boardId, classId, subjectId)
}
