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
    boardName: String,
    className: String,
    filter: Ref.ObjectRef<Any?>,
    classId: Int
) {
    // All subjects are requested unfiltered; medium, boardName, className, filter and classId only
    // reach PremiumSubjectFilter, which is built on the main thread.
    val response = apiInterface.getPremiumSubjects()

    withContext(Dispatchers.Main) {
        PremiumSubjectFilter(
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
