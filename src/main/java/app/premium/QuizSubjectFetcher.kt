package app.premium

import collections.ListHolder
import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchQuizSubjects(
    apiInterface: ApiInterface,
    activity: PremiumSubjectActivity,
    medium: String,
    className: String,
    boardName: String,
    filter: ListHolder,
    classId: Int
) {
    // The request takes no arguments; every selection value, including filter and classId, is
    // passed to QuizSubjectFilter on the main thread afterwards.
    val response = apiInterface.getQuizSubjects()

    withContext(Dispatchers.Main) {
        QuizSubjectFilter(
            activity,
            response,
            medium,
            className,
            boardName,
            filter,
            classId
        )
    }
}
