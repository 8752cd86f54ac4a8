/*
 * Turns server replies and local database rows into data for the app's screens, using one class
 * that both listens for Volley string responses and runs as a database function. The four
 * constructor slots carry different objects depending on the path. In onResponse, kind picks the
 * path: 1 fills the home fragment's notice, recent and result sliders; 2 fills the question paper
 * fragment's subject list; any other value fills a shared subject list for the subject fragment.
 * apply ignores kind and reads the slots as a query, an SQL string, a field map and a card style.
 */
package app.handler

import adapters.SubjectAdapter
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.widget.Toast
import app.home.loader.NoticeClickListener
import cards.CardStyleBinding
import com.android.volley.Response
import com.branovik.assamboardsolutions.fragments.HomeFragment
import com.branovik.assamboardsolutions.fragments.QuestionPaperFragment
import com.branovik.assamboardsolutions.fragments.ShowSubjectFragment
import com.branovik.assamboardsolutions.models.NoticeModel
import com.branovik.assamboardsolutions.models.SubjectModel
import com.branovik.assamboardsolutions.utils.Config
import java.io.Serializable
import kotlin.jvm.internal.Ref
import mappers.RowMapper
import org.json.JSONObject
import org.json.JSONTokener
import results.QueryResult
import com.denzcoskun.imageslider.models.SlideModel

/**
 * The constructor keeps no checks on the slots. Each path casts them to the types it needs, so a
 * caller must pass objects that match the kind, or the slot types apply expects.
 */
class ResponseHandler(
    val first: Any,
    val second: Serializable,
    third: Serializable,
    val fourth: Any,
    val kind: Int
) : Response.Listener<String>, DatabaseFunction {

    /**
     * Kept as Any rather than Serializable so each branch can cast it directly to a Ref, a String
     * or a Map.
     */
    val third: Any = third

    /**
     * Every branch first asks whether "status" is 0 and only then reads the "data" array. A body
     * that is not a JSON object, or one with no status, throws before any list is filled.
     */
    override fun onResponse(response: String) {
        when (kind) {
            1 -> {
                // first=listNotice, second=listRecentUpdated, third=listResult (each a
                // Ref.ObjectRef of its list), fourth=HomeFragment instance
                val listNotice = first as Ref.ObjectRef<ArrayList<NoticeModel>>
                val listRecentUpdated = second as Ref.ObjectRef<ArrayList<NoticeModel>>
                val listResult = third as Ref.ObjectRef<ArrayList<NoticeModel>>
                val fragment = fourth as HomeFragment


                // Cleared before parsing so that a repeated response replaces the lists and does
                // not append duplicates.
                listNotice.element.clear()
                listRecentUpdated.element.clear()
                listResult.element.clear()

                Log.d("TAG", "onCreateView: $response")

                val obj = JSONTokener(response.toString()).nextValue() as JSONObject
                if (obj.getInt("status") == 0) {
                    Log.d("ALEX", "getResult: no data found")
                } else {
                    // The body is parsed a second time here, just to reach the "data" array.
                    val jsonArray = JSONObject(response).getJSONArray("data")
                    val length = jsonArray.length()

                    var i = 0
                    while (i < length) {
                        val item = jsonArray.getJSONObject(i)
                        // Every key read in this loop is required. A missing one throws
                        // JSONException, and nothing in this branch catches it, so parsing stops
                        // at that item.
                        val categoryId = item.getInt("category_id")
                        val title = item.getString("title")
                        val descr = item.getString("description")
                        val image = item.getString("image")
                        val link = item.getString("link")
                        val date = item.getString("created_at")

                        // Notice: categoryId == 3
                        if (categoryId == 3) {
                            // Only category ids 3, 9 and 1 are kept, each in its own list. An item
                            // with id 5, for example, matches no test and is dropped.
                            listNotice.element.add(NoticeModel(categoryId, title, link, image, descr, date))
                        }
                        // Recent update: categoryId == 9
                        if (categoryId == 9) {
                            listRecentUpdated.element.add(NoticeModel(categoryId, title, link, image, descr, date))
                        }
                        // Result: categoryId == 1
                        if (categoryId == 1) {
                            listResult.element.add(NoticeModel(categoryId, title, link, image, descr, date))
                        }
                        i++
                    }

                    // This branch only hides sections. Nothing here sets a section back to
                    // VISIBLE.
                    if (listResult.element.size <= 0) fragment.binding.resultSection.visibility = View.GONE
                    if (listNotice.element.size <= 0) fragment.binding.noticeSection.visibility = View.GONE
                    if (listRecentUpdated.element.size <= 0) fragment.binding.recentSection.visibility = View.GONE

                    // Each slide URL is the configured base URL plus the articles image path plus
                    // the item's image name. Slides keep the order of the list they were built
                    // from.
                    val imageListNotice = ArrayList<SlideModel>()
                    for (data in listNotice.element) {
                        val imageUrl = Config.baseUrlFromJNI() + "public/images/articals/" + data.image
                        imageListNotice.add(SlideModel(imageUrl))
                    }

                    val imageListRecent = ArrayList<SlideModel>()
                    for (data in listRecentUpdated.element) {
                        val imageUrl = Config.baseUrlFromJNI() + "public/images/articals/" + data.image
                        imageListRecent.add(SlideModel(imageUrl))
                    }

                    val imageListResult = ArrayList<SlideModel>()
                    for (data in listResult.element) {
                        val imageUrl = Config.baseUrlFromJNI() + "public/images/articals/" + data.image
                        imageListResult.add(SlideModel(imageUrl))
                    }

                    // Notice slider
                    fragment.binding.noticeSlider.setImageList(imageListNotice)
                    // Each listener gets the same Ref its slides came from, plus a different index
                    // per slider: 0 for notice, 1 for recent, 2 for result.
                    fragment.binding.noticeSlider.setItemClickListener(NoticeClickListener(fragment, listNotice, 0))
                    // Recent update slider
                    fragment.binding.recentSlider.setImageList(imageListRecent)
                    fragment.binding.recentSlider.setItemClickListener(NoticeClickListener(fragment, listRecentUpdated, 1))
                    // Result slider
                    fragment.binding.resultSlider.setImageList(imageListResult)
                    fragment.binding.resultSlider.setItemClickListener(NoticeClickListener(fragment, listResult, 2))
                }
            }

            2 -> {
                // fragment=first, board=second, cls=third, lan=fourth
                val fragment = first as QuestionPaperFragment
                val board = second as String
                val cls = third as String
                val lan = fourth as String

                // The no-data view is shown at the start. It is hidden on the first match and
                // shown again after the loop if the list is still empty.
                fragment.getNoDataView().visibility = View.VISIBLE
                val list = fragment.list
                list.clear()
                // The loading dialog is closed before the body is parsed, so it goes away whether
                // data is found or not.
                val dialog = fragment.loadingDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.cancel()
                }

                Log.d("TAG", "onCreateView: $response")

                val obj = JSONTokener(response.toString()).nextValue() as JSONObject
                if (obj.getInt("status") == 0) {
                    Toast.makeText(fragment.requireContext(), "No Data", Toast.LENGTH_SHORT).show()
                } else {
                    val jsonArray = JSONObject(response).getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        // The try is per item, so one malformed item only shows a toast and the
                        // loop moves on to the next.
                        try {
                            val boardName = item.getJSONObject("board_name").getString("name")
                            val className = item.getJSONObject("class_name").getString("name")
                            // The language is taken from the first element of language_name. An
                            // empty array throws, and the catch below handles it.
                            val languageName = item.getJSONArray("language_name").getJSONObject(0)
                                .getJSONObject("name_language").getString("name")

                            // A subject is kept only when board, class and language are all equal
                            // as exact strings. With board "A", class "10" and language "English",
                            // an item with class "X" is skipped.
                            if (boardName == board && className == cls && languageName == lan) {
                                fragment.getNoDataView().visibility = View.GONE
                                val subject = SubjectModel(
                                    item.getInt("id").toString(),
                                    item.getString("name"),
                                    item.getString("image"),
                                    boardName,
                                    className,
                                    languageName
                                )
                                list.add(subject)
                                // A new adapter is built and attached after every match. Once the
                                // loop ends, the RecyclerView shows the whole filtered list.
                                val adapter = SubjectAdapter(
                                    fragment.requireContext(),
                                    list,
                                    fragment.viewType!!
                                )
                                fragment.recyclerView.adapter = adapter
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    if (list.size == 0) {
                        fragment.getNoDataView().visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // fragment=first, board=second, cls=third, lan=fourth
                val fragment = first as ShowSubjectFragment
                // The same filter rule as kind 2 applies here, but results go into the shared
                // Common.INSTANCE.list instead of a list owned by the fragment.
                val board = second as String
                val cls = third as String
                val lan = fourth as String

                fragment.getNoDataView().visibility = View.VISIBLE
                // The shared list is cleared first, so entries from an earlier response don't stay
                // in it.
                com.branovik.assamboardsolutions.utils.Common.INSTANCE.list.clear()
                val dialog = fragment.loadingDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.cancel()
                }

                Log.d("TAG", "onCreateView: $response")

                val obj = JSONTokener(response.toString()).nextValue() as JSONObject
                if (obj.getInt("status") == 0) {
                    Toast.makeText(fragment.activity, "No Data", Toast.LENGTH_SHORT).show()
                } else {
                    val jsonArray = JSONObject(response).getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        try {
                            val boardName = item.getJSONObject("board_name").getString("name")
                            val className = item.getJSONObject("class_name").getString("name")
                            val languageName = item.getJSONArray("language_name").getJSONObject(0)
                                .getJSONObject("name_language").getString("name")

                            if (boardName == board && className == cls && languageName == lan) {
                                fragment.getNoDataView().visibility = View.GONE
                                val subject = SubjectModel(
                                    item.getInt("id").toString(),
                                    item.getString("name"),
                                    item.getString("image"),
                                    boardName,
                                    className,
                                    languageName
                                )
                                com.branovik.assamboardsolutions.utils.Common.INSTANCE.list.add(subject)
                                // loadSubjects is called after each match, not once after the
                                // loop, so it runs once for every subject added.
                                fragment.loadSubjects()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A second try so that an exception while showing the toast, such as
                            // when the fragment has no activity, is swallowed and the loop goes
                            // on.
                            try {
                                Toast.makeText(fragment.activity, e.message, Toast.LENGTH_LONG).show()
                            } catch (e1: Exception) {
                                // intentionally empty
                            }
                        }
                    }
                    // The no-data view is shown again if nothing matched or every item failed.
                    if (com.branovik.assamboardsolutions.utils.Common.INSTANCE.list.size == 0) {
                        fragment.getNoDataView().visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    // Runs the query on the given database and maps the cursor into a QueryResult
    override fun apply(db: Any?): QueryResult {
        // Here the slots hold the DbQuery, the SQL text, a column-name map and a card style
        // binding, not response data.
        val query = first as DbQuery
        val sql = second as String
        @Suppress("UNCHECKED_CAST")
        val fieldMap = third as Map<String, String>
        val cardStyle = fourth as CardStyleBinding
        val database = db as SQLiteDatabase
        // rawQuery gets an empty argument array, so the SQL must contain no "?" placeholders. The
        // cursor and a RowMapper built from the query, map and style are handed to
        // DbQuery.withCursor, and its result is cast to QueryResult.
        return DbQuery.withCursor(
            database.rawQuery(sql, arrayOf()),
            RowMapper(query, fieldMap, cardStyle, 4)
        ) as QueryResult
    }
}
