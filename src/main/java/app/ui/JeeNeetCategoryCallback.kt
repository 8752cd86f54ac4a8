/*
 * Volley callbacks for the JEE/NEET list screen, working on the activity's items, no-data view,
 * loading dialog and RecyclerView. Both paths first empty the list and cancel a dialog that is
 * showing, and failure stops there with the no-data view shown. Success reads the JSON status and
 * keeps only entries whose subject_id equals the launching intent's "option" extra, each turned
 * into a JeeNeetModel row.
 */
package app.ui

import adapters.AdAdapter
import adapters.ContentAdapter
import android.util.Log
import android.view.View
import android.widget.Toast
import com.android.volley.Response
import com.android.volley.VolleyError
import app.resources2.StringIds
import com.branovik.assamboardsolutions.activities.JeeNeetCategoryActivity
import com.branovik.assamboardsolutions.models.JeeNeetModel
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.Config
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Request callbacks for the JEE/NEET list: resets the screen on failure and
 * fills the list from the JSON response on success.
 */
class JeeNeetCategoryCallback(
    private val activity: JeeNeetCategoryActivity
) : Response.Listener<String>, Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        activity.getNoData().visibility = View.VISIBLE
        activity.items.clear()
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing()) {
            activity.loadingDialog!!.cancel()
        }
    }

    override fun onResponse(result: String) {
        // The no-data view starts visible and is hidden only once an entry matches, so a response
        // with no matches leaves it shown.
        activity.getNoData().visibility = View.VISIBLE
        val items = activity.items
        items.clear()
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing()) {
            activity.loadingDialog!!.cancel()
        }

        Log.d("TAG", "onCreateView: " + result)
        // The body is parsed twice, once for status and once for data. A body that is not a JSON
        // object, or that lacks status or data, throws here outside the per-entry catch.
        if ((JSONTokener(result.toString()).nextValue() as JSONObject).getInt("status") != 0) {
            val jsonArray = JSONObject(result).getJSONArray("data")
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                try {
                    // The "option" extra defaults to 1 when absent. For example, with option 3, an
                    // entry with subject_id 3 is kept and one with 5 is skipped.
                    if (jsonObject.getInt("subject_id") == activity.getIntent()
                            .getIntExtra("option", 1)
                    ) {
                        val jee_neet_id = jsonObject.getString("id")
                        val jee_neet_name = jsonObject.getString("title")
                        val jee_neet_image = jsonObject.getString("image")
                        val pdf_file = jsonObject.getString("pdf")
                        activity.getNoData().visibility = View.GONE
                        items.add(JeeNeetModel(jee_neet_id, jee_neet_name, jee_neet_image, pdf_file))
                        // Both adapters are rebuilt and set for every match, so the one left
                        // showing is built after the last match and covers every item collected.
                        val contentAdapter = ContentAdapter(activity, items, 0)
                        val adBuilder = AdAdapter.Builder.create(
                            activity.resources.getString(StringIds.native_id),
                            contentAdapter
                        )
                        adBuilder.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL())
                        val nativeAdAdapter = adBuilder.build()
                        // When Config.INSTANCE.getStatus is true, the plain adapter is used. Otherwise the
                        // adapter with native ads every NATIVE_ADS_INTERVAL items is used.
                        if (Config.INSTANCE.getStatus(activity)) {
                            activity.recyclerView.setAdapter(contentAdapter)
                        } else {
                            activity.recyclerView.setAdapter(nativeAdAdapter)
                        }
                    }
                } catch (e: Exception) {
                    // A missing key in one entry shows its message as a toast, and the loop goes
                    // on to the next entry.
                    e.printStackTrace()
                    Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
            if (items.size == 0) {
                activity.getNoData().visibility = View.VISIBLE
                return
            }
            return
        }
        Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show()
    }
}
