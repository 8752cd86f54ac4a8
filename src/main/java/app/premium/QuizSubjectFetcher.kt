/*
 * Fetches all quiz subjects, then on the main thread passes the response and the caller's
 * selection values to QuizSubjectFilter.
 */
package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun fetchQuizSubjects(
    apiInterface: ApiInterface,
    activity: PremiumSubjectActivity,
    medium: String,
    boardName: String,
    className: String,
    filter: Ref.ObjectRef<Any?>,
    classId: Int
) {
    // The request takes no arguments, so medium, boardName, className, filter and classId reach
    // only QuizSubjectFilter.
    val response = apiInterface.getQuizSubjects()

    withContext(Dispatchers.Main) {
        QuizSubjectFilter(
            activity,
            response,
            medium,
            boardName,
            className,
            filter,
            classId,
            null
        ).invoke(this, null)
    }
}
