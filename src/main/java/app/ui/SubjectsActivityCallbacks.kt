/*
 * Loads the subjects over HTTP on each pull-to-refresh and rebuilds the shared list in
 * Common.INSTANCE from the JSON reply. onRefresh queues a GET to activity.subjectsUrl and passes
 * this object as both listeners, so Volley later calls either onResponse or onErrorResponse. Both
 * callbacks begin by showing the no-data view and clearing the shared list.
 */
package app.ui

import android.util.Log
import android.widget.Toast
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.branovik.assamboardsolutions.activities.ShowSubjectsActivity
import com.branovik.assamboardsolutions.models.SubjectModel
import com.branovik.assamboardsolutions.utils.Common
import org.json.JSONObject
import org.json.JSONTokener

// Swipe-to-refresh, response and error callbacks for the subjects screen.
class SubjectsActivityCallbacks(
    val activity: ShowSubjectsActivity
) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    com.android.volley.Response.Listener<String>,
    com.android.volley.Response.ErrorListener {

    // One request queue serves every swipe.
    private val queue by lazy { Volley.newRequestQueue(activity) }

    // pull-to-refresh -> repeat the GET request every time user swipes down
    override fun onRefresh() {
        // This object receives both the response and any error.
        queue.add(
            StringRequest(
                Request.Method.GET,
                activity.subjectsUrl,
                this,
                this
            )
        )
    }

    // Response.ErrorListener
    override fun onErrorResponse(error: VolleyError?) {
        // On failure the screen is left empty: the list is cleared and the loading dialog is
        // closed.
        activity.getNoData().visibility = android.view.View.VISIBLE
        Common.INSTANCE.list.clear()
        activity.dismissLoadingDialog()
    }

    // Response.Listener<String>
    override fun onResponse(response: String?) {
        activity.getNoData().visibility = android.view.View.VISIBLE
        Common.INSTANCE.list.clear()
        Log.d("TAG", "onCreateView: $response")

        // If the reply is not a JSON object, the cast below throws ClassCastException, and this
        // method does not catch it.
        val json = JSONTokener(response.toString()).nextValue()
        val jsonResponse = json as JSONObject

        // A status of 0 shows a toast and leaves the list empty. getInt throws JSONException when
        // the key is missing.
        if (jsonResponse.getInt("status") == 0) {
            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show()
        } else {
            // The reply is parsed a second time to read the data array.
            val jsonResponse = JSONObject(response)
            val jsonArray = jsonResponse.getJSONArray("data")

            for (i in 0 until jsonArray.length()) {
                val `object` = jsonArray.getJSONObject(i)
                // Each item is parsed on its own, so a malformed item shows a toast with the error
                // and is skipped while the other items still load.
                try {
                    val boardName = `object`.getJSONObject("board_name").getString("name")
                    val className = `object`.getJSONObject("class_name").getString("name")
                    // Only the first language entry is read, so an empty language_name array
                    // throws and that item is skipped.
                    val langName = `object`.getJSONArray("language_name")
                        .getJSONObject(0)
                        .getJSONObject("name_language")
                        .getString("name")
                    val id = `object`.getInt("id").toString()
                    val name = `object`.getString("name")
                    val image = `object`.getString("image")

                    Common.INSTANCE.list.add(
                        SubjectModel(id, name, image, boardName, className, langName)
                    )
                    // populateSubjects runs after every item that is added, not once after the
                    // loop.
                    activity.populateSubjects()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                }
            }
            // When no item was added, the dialog is dismissed here; when items were added, this
            // method does not dismiss it.
            if (Common.INSTANCE.list.size == 0) {
                activity.getNoData().visibility = android.view.View.VISIBLE
                activity.loadingDialog!!.dismiss()
            }
        }
    }
}
