package adapters

import com.branovik.assamboardsolutions.api.ApiInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyllabusLoader(

    private val api: ApiInterface?,

    private val subject: String,

    private val holder: SubjectAdapter,

    private val classId: String

) {

    suspend fun run() {
        // A null api throws before any switch to the main thread.
        val response = api!!.getSyllabus(subject)
        // Result handling runs on Main because it receives the adapter.
        withContext(Dispatchers.Main) {
            SyllabusFetchJob(response, holder, classId, null).invoke(this, null)
        }
    }
}
