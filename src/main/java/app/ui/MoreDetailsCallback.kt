/*
 * Volley callbacks for the details list, sharing state with the activity: its items list, no-data
 * view, loading dialog and RecyclerView. Both paths empty the list and cancel a dialog that is
 * showing before anything else. On success, entries whose category_id equals the activity's
 * categoryId become MoreDetailsModel rows of pdf and title, shown through a ContentAdapter.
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
import com.branovik.assamboardsolutions.activities.MoreDetailsActivity
import com.branovik.assamboardsolutions.models.MoreDetailsModel
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.Config
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Request callbacks for the details list: resets the screen on failure and
 * fills the list with the entries of the current category on success.
 */
class MoreDetailsCallback(
    private val activity: MoreDetailsActivity
) : Response.Listener<String>, Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
        activity.getNoData().visibility = View.VISIBLE
        activity.items.clear()
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing()) {
            activity.loadingDialog!!.cancel()
        }
    }

    override fun onResponse(result: String) {
        // This view stays visible until a matching entry is found, so a status-0 response or a
        // response with no matches leaves it shown.
        activity.getNoData().visibility = View.VISIBLE
        val items = activity.items
        items.clear()
        if (activity.loadingDialog != null && activity.loadingDialog!!.isShowing()) {
            activity.loadingDialog!!.cancel()
        }

        Log.d("TAG", "onCreateView: " + result)
        // A status of 0 skips the list and shows "No Data". An unparsable body or a missing status
        // throws here, outside the per-entry catch.
        if ((JSONTokener(result.toString()).nextValue() as JSONObject).getInt("status") != 0) {
            val jsonArray = JSONObject(result).getJSONArray("data")
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                try {
                    // The match is by string. org.json's getString turns a numeric category_id 7
                    // into "7", so it equals a categoryId of "7". A missing category_id throws
                    // into the catch below.
                    if (jsonObject.getString("category_id") == activity.categoryId) {
                        activity.getNoData().visibility = View.GONE
                        val cat_pdf = jsonObject.getString("pdf")
                        val title = jsonObject.getString("title")

                        items.add(MoreDetailsModel(cat_pdf, title))
                        // Each match rebuilds both adapters over the whole list, so the adapter
                        // left set is the one built after the final match.
                        val contentAdapter = ContentAdapter(activity, items, 2)
                        val adBuilder = AdAdapter.Builder.create(
                            activity.resources.getString(StringIds.native_id),
                            contentAdapter
                        )
                        adBuilder.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL())
                        val nativeAdAdapter = adBuilder.build()

                        if (Config.INSTANCE.getStatus(activity)) {
                            activity.recyclerView.adapter = contentAdapter
                        } else {
                            activity.recyclerView.adapter = nativeAdAdapter
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
                }
            }
            if (items.size == 0) {
                activity.getNoData().visibility = View.VISIBLE
            }
        } else {
            Toast.makeText(activity, "No Data", Toast.LENGTH_SHORT).show()
        }
    }
}
