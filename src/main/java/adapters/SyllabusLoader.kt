/*
 * Requests the syllabus for subjectId through the API, then on Dispatchers.Main hands the
 * response, SubjectAdapter and base URL to SyllabusFetchJob and invokes it in that scope.
 */
package adapters

import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyllabusLoader(

    private val api: ApiInterface?,

    private val subjectId: String,

    private val adapter: SubjectAdapter,

    private val baseUrl: String

) {

    suspend fun run() {
        val response = api!!.getSyllabus(subjectId)
        withContext(Dispatchers.Main) {
            SyllabusFetchJob(response, adapter, baseUrl, null).invoke(this, null)
        }
    }
}
