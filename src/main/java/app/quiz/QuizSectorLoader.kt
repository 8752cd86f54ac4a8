package app.quiz

import com.branovik.assamboardsolutions.activities.quiz.SectorActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The request takes no arguments; the four ids reach only the task.
 */
suspend fun loadQuizSector(
    api: ApiInterface,
    activity: SectorActivity,
    classId: Int,
    subjectId: Int,
    chapterId: Int,
    sectorNumber: Int
) {
    // The whole response is handed on to the task.
    val call = api.getQuizSector()

    // Shared holder for a list, created empty here and handed on to the task.
    val chapterList = Ref.ObjectRef<ArrayList<Any?>>().apply { element = ArrayList() }

    // The task is created on the main thread with the ids unchanged.
    withContext(Dispatchers.Main) {
        SectorFilterLoader(
            activity,
            call,
            classId,
            subjectId,
            chapterId,
            sectorNumber,
            chapterList,
            null
        ).invoke(this, null)
    }
}
