/*
 * Requests the syllabus for subjectId through the API in the current coroutine. It then switches
 * to Dispatchers.Main to run SyllabusDownloadJob with the response, premium adapter, base URL and
 * context.
 */
package adapters

import android.content.Context
import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import premium.PremiumSubjectAdapter

class SyllabusFetcher(

    private val api: ApiInterface?,

    private val subjectId: String,

    private val holder: PremiumSubjectAdapter,

    private val baseUrl: String,

    private val context: Context

) {

    suspend fun run() {

        val response = api!!.getSyllabus(subjectId)

        withContext(Dispatchers.Main) {
            SyllabusDownloadJob(response, holder, baseUrl, context, null).invoke(this, null)
        }
    }
}
