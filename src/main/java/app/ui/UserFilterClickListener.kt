/*
 * Drives the user filter screen's option buttons through one listener class, with the viewId given
 * at construction selecting what a click does. Language choices show only the board buttons
 * offered for that language and record the language name and id. Board choices record the board
 * name and id. The save action persists both through Config, empties the shared Common lists and
 * opens MainActivity on a cleared task.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.branovik.assamboardsolutions.MainActivity
import com.branovik.assamboardsolutions.activities.UserFilterActivity
import com.branovik.assamboardsolutions.utils.Common
import com.branovik.assamboardsolutions.utils.Config

class UserFilterClickListener(
    private val activity: UserFilterActivity,
    private val viewId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The clicked view is ignored and only viewId matters, so each button needs its own
        // instance with the right number.
        when (viewId) {
            0 -> { // Assamese
                activity.getBinding().cbse.visibility = View.GONE
                activity.getBinding().assamese.visibility = View.VISIBLE
                activity.getBinding().assamjatiya.visibility = View.VISIBLE
                activity.getBinding().sankardev.visibility = View.VISIBLE
                // Language ids do not follow viewId order: Assamese 2, English 1, Bengali 4, Hindi
                // 5. Picking a language leaves any earlier board choice in place.
                activity.language = "Assamese"
                activity.languageId = 2
            }
            3 -> { // English
                activity.getBinding().assamese.visibility = View.VISIBLE
                activity.getBinding().cbse.visibility = View.VISIBLE
                activity.getBinding().assamjatiya.visibility = View.GONE
                activity.getBinding().sankardev.visibility = View.GONE
                activity.language = "English"
                activity.languageId = 1
            }
            4 -> { // Hindi
                activity.getBinding().cbse.visibility = View.VISIBLE
                activity.getBinding().assamjatiya.visibility = View.GONE
                activity.getBinding().assamese.visibility = View.GONE
                activity.getBinding().sankardev.visibility = View.GONE
                activity.language = "Hindi"
                activity.languageId = 5
            }
            5 -> { // Bengali
                activity.getBinding().assamese.visibility = View.VISIBLE
                activity.getBinding().assamese.visibility = View.VISIBLE
                activity.getBinding().cbse.visibility = View.GONE
                activity.getBinding().assamjatiya.visibility = View.GONE
                activity.getBinding().sankardev.visibility = View.GONE
                activity.language = "Bengali"
                activity.languageId = 4
            }
            7 -> { // Assam Board
                activity.board = "ASSAM BOARD"
                activity.boardId = 13
            }
            6 -> { // CBSE
                activity.board = "CBSE BOARD"
                activity.boardId = 12
            }
            // NIOS sets only the board name, so boardId keeps its earlier value. If no other board
            // was picked before, boardId is still null, and the save step throws at its boardId!!
            // after the names are already stored.
            9 -> { // NIOS
                activity.board = "NIOS"
            }
            1 -> { // Guwahati University
                activity.board = "GUWAHATI UNIVERSITY"
                activity.boardId = 18
            }
            8 -> { // Assam Jatiya Bidyalaya
                activity.board = "ASSAM JATIYA BIDYALAY"
                activity.boardId = 15
            }
            10 -> { // Sankardev Vidya Niketan
                activity.board = "SANKARDEV VIDYA NIKETAN"
                activity.boardId = 14
            }
            2 -> { // Save the selection and open the main screen
                // Both fields must be non-null or the !! throws. If either is empty, the click
                // saves nothing and the screen stays open.
                if (activity.language!! != "" && activity.board!! != "") {
                    Config.INSTANCE.setLanguage(activity, activity.language as String)
                    Config.INSTANCE.setBoard(activity, activity.board as String)
                    Config.INSTANCE.setBoardId(activity, activity.boardId!!)
                    Config.INSTANCE.setLanguageId(activity, activity.languageId!!)
                    // Emptying the shared Common slider and list caches drops whatever they held
                    // before the new selection.
                    Common.INSTANCE.sliderList.clear()
                    Common.INSTANCE.list.clear()
                    val intent = Intent(activity, MainActivity::class.java)
                    // CLEAR_TOP with NEW_TASK removes activities above an existing MainActivity,
                    // and finish then removes this screen as well.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            else -> { // Dibrugarh University
                activity.board = "DIBRUGARH UNIVERSITY"
                activity.boardId = 17
            }
        }
    }
}
