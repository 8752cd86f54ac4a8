/*
 * Holds one suspend block per FentaVik screen level. Each block fetches in whatever context
 * invokes it, then moves to the main dispatcher to give the response to the matching job, so the
 * activity is only touched on the main thread. Nothing runs at construction, and each invocation
 * fetches again.
 */
package app.fentavik

import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikClassActivity
import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The additional Q&A fetches that the FentaVik screens launch on the IO dispatcher, in the form
// Java builds them (`new X(..., null)`): each runs its request, then hands the response to its
// job on the main thread, as the premium and quiz fetchers do.

/** api/additional-class → ClassLoadJob. */
class LoadClassesTask(
    private val api: ApiInterface?,
    private val activity: FentaVikClassActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // api!! throws NullPointerException here, inside the running block, when the block was
        // built with a null api.
        val response = api!!.getFentaVikClass()
        // The block suspends until the job's invoke returns on the main thread, so it completes
        // only after the response is handled.
        withContext(Dispatchers.Main) {
            ClassLoadJob(activity, response, null).invoke(this, null)
        }
    }
}

/** api/additional-subject → SubjectFilterJob, which keeps the subjects of the language, board and class. */
class LoadSubjectsTask(
    private val api: ApiInterface?,
    private val activity: FentaVikSubjectActivity,
    private val language: String?,
    private val board: String?,
    private val className: String?,
    private val subjects: MutableList<Any?>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = api!!.getFentaVikSubjects()
        withContext(Dispatchers.Main) {
            // subjects is the caller's own list, not a copy, so what the job keeps is visible to
            // the caller; language, board and className may be null.
            SubjectFilterJob(activity, response, language, board, className, subjects, null).invoke(this, null)
        }
    }
}

/** api/additional-qa?id=subjectId → ChapterLoadJob. */
class LoadChaptersTask(
    private val api: ApiInterface?,
    private val subjectId: String?,
    private val activity: FentaVikChapterActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = api!!.getFentaVikContent(subjectId)
        withContext(Dispatchers.Main) {
            ChapterLoadJob(response, activity, null).invoke(this, null)
        }
    }
}
