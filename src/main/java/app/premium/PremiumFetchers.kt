/*
 * Holds five suspend blocks. Each keeps its arguments until invoked, then forwards them to one
 * fetch function. Nothing is fetched at construction, and every invocation fetches again.
 */
package app.premium

import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity
import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity
import com.branovik.assamboardsolutions.activities.premium.PremiumSubjectActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The coroutine blocks that the premium and quiz screens launch on the IO dispatcher, in the form
// Java builds them (`new X(..., null)`); each runs the fetch of the file named like it. A null API
// (no Retrofit instance) fails inside the coroutine, as the launched block would.

class PremiumClassFetcher(
    private val api: ApiInterface?,
    private val activity: PremiumClassActivity,
    private val classId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * api!! throws NullPointerException when the block runs, not when it is built.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchPremiumClass(api!!, activity, classId)
}

/**
 * Same arguments as PremiumClassFetcher but forwards to fetchQuizClass, so the quiz flow also
 * starts from a PremiumClassActivity.
 */
class QuizClassFetcher(
    private val api: ApiInterface?,
    private val activity: PremiumClassActivity,
    private val classId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchQuizClass(api!!, activity, classId)
}

/**
 * filter is a Ref.ObjectRef, a mutable holder shared with the caller, so a value the fetch stores
 * in it is the one the caller then reads.
 */
class PremiumSubjectFetcher(
    private val api: ApiInterface?,
    private val activity: PremiumSubjectActivity,
    private val language: String,
    private val board: String,
    private val className: String,
    private val filter: Ref.ObjectRef<Any?>,
    private val classId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fetchPremiumSubjects(api!!, activity, language, board, className, filter, classId)
}

/**
 * Takes exactly the arguments of PremiumSubjectFetcher; the two differ only in the fetch function
 * they forward to.
 */
class QuizSubjectFetcher(
    private val api: ApiInterface?,
    private val activity: PremiumSubjectActivity,
    private val language: String,
    private val board: String,
    private val className: String,
    private val filter: Ref.ObjectRef<Any?>,
    private val classId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fetchQuizSubjects(api!!, activity, language, board, className, filter, classId)
}

/**
 * Takes subjectId before activity, the reverse of the other fetchers, matching the order
 * fetchPremiumChapter takes them in.
 */
class PremiumChapterFetcher(
    private val api: ApiInterface?,
    private val subjectId: String,
    private val activity: PremiumChapterActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchPremiumChapter(api!!, subjectId, activity)
}
