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
    languageId: Int,
    boardId: Int,
    classId: Int,
    subjectId: Int
) {
    // The whole response is handed on to the task.
    val call = api.getQuizSector()

    // Shared holder for a list, created empty here and handed on to the task.
    val sectorList = Ref.ObjectRef<ArrayList<Any?>>().apply { element = ArrayList() }

    // The task is created on the main thread with the ids unchanged.
    withContext(Dispatchers.Main) {
        SectorFilterLoader(
            activity,
            call,
            languageId,
            boardId,
            classId,
            subjectId,
            sectorList,
            null
        ).invoke(this, null)
    }
}
