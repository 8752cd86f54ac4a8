package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun fetchPremiumSubjects(
    apiInterface: ApiInterface,
    activity: PremiumSubjectActivity,
    medium: String,
    className: String,
    boardName: String,
    filter: Ref.ObjectRef<Any?>,
    classId: Int
) {
    // All subjects are requested unfiltered; medium, className, boardName, filter and classId only
    // reach PremiumSubjectFilter, which is built on the main thread.
    val response = apiInterface.getPremiumSubjects()

    withContext(Dispatchers.Main) {
        PremiumSubjectFilter(
            activity,
            response,
            medium,
            className,
            boardName,
            filter,
            classId,
            null
        ).invoke(this, null)
    }
}
