/*
 * Holds one suspend block per BeldeFen screen level. Each block waits for its request in the
 * context it runs in, then switches to the main dispatcher and runs the matching loader there, so
 * only that loader touches the activity. A null api passes construction and throws
 * NullPointerException at api!! once the block runs.
 */
package app.beldefen.loader

import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenClassActivity
import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The chapter-summary fetches that the BeldeFen screens launch on the IO dispatcher, in the form
// Java builds them (`new X(..., null)`): each runs its request, then hands the response to its
// loader on the main thread, as the premium and quiz fetchers do.

/** api/chapter-class → BeldeFenClassLoader. */
class LoadSummaryClassesTask(
    private val api: ApiInterface?,
    private val activity: BeldeFenClassActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = api!!.getBeldeFenClass()
        // withContext returns only after the loader's invoke does, so the block finishes once the
        // response has been handled on the main thread.
        withContext(Dispatchers.Main) {
            BeldeFenClassLoader(activity, response, null).invoke(this, null)
        }
    }
}

/** api/chapter-subject → BeldeFenSubjectLoader, which keeps the subjects of the language, board and class. */
class LoadSummarySubjectsTask(
    private val api: ApiInterface?,
    private val activity: BeldeFenSubjectActivity,
    private val language: String?,
    private val board: String?,
    private val className: String?,
    private val subjects: MutableList<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = api!!.getBeldeFenSubjects()
        withContext(Dispatchers.Main) {
            // subjects is passed by reference, so whatever the loader puts in it lands in the list
            // the caller holds; the three names may be null and pass through as given.
            BeldeFenSubjectLoader(activity, response, language, board, className, subjects, null).invoke(this, null)
        }
    }
}

/** api/chapter-summary?id=subjectId → BeldeFenChapterLoader. */
class LoadSummaryChaptersTask(
    private val api: ApiInterface?,
    private val subjectId: String?,
    private val activity: BeldeFenChapterActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null subjectId is not checked here and goes to the request as is.
        val response = api!!.getBeldeFenContent(subjectId)
        withContext(Dispatchers.Main) {
            BeldeFenChapterLoader(response, activity, null).invoke(this, null)
        }
    }
}
