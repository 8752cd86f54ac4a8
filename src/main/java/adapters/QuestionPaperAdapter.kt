/*
 * Binds the question-paper list. Each row shows its title, a 1-based number, a randomly colored
 * circle, and an arrow or premium icon, depending on whether its position falls before a cutoff
 * derived from config. Binding also launches a coroutine that checks the database and the
 * filesystem for a downloaded copy, and shows the delete button when one exists. Tapping delete
 * removes the file and its record on IO. Tapping the row opens the local copy, or shows a progress
 * dialog and downloads it. Every key is link joined with the row's file name.
 */
package adapters

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import pdfdownload.PdfDownloader
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.Config
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * titles sets the row count, and fileNames is read at the same positions, so it must be at least
 * as long as titles.
 */
class QuestionPaperAdapter(
    @JvmField val context: AppCompatActivity,
    val titles: ArrayList<CharSequence>,
    val fileNames: ArrayList<String>,
    val link: String,
    val premium: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val intent = Intent(context, PdfViewActivity::class.java)

    fun getContext(): AppCompatActivity = context

    override fun getItemCount(): Int {
        return titles.size
    }
    /**
     * Returns a file only when a record exists and the file it names is present; a missing record
     * or a missing file both give null.
     */
    suspend fun getLocalFileIfExists(context: Context, fileName: String): File? {
        val db = AppDatabase.getInstance(context)
        val entity = db.pdfDao().findByName(fileName)
        return if (entity != null) {
            val file = File(context.filesDir, entity.fileName)
            if (file.exists()) file else null
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as QuestionPaperViewHolder

        // adsType is the number of leading rows, taken as a percentage of the list from the
        // "adsType2" config value. Example: 40 titles at 25 gives 40 * 25 / 100 = 10, so rows 0 to
        // 9 load ads and show the premium icon. Integer division floors: 7 titles at 25 gives 175
        // / 100 = 1.
        val adsType = (titles.size * Config.INSTANCE.getIntValue(context, "adsType2")) / 100
        Log.d("TAG", "onBindViewHolder: $adsType")
        // Runs on every bind of a row below adsType, so scrolling back to those rows loads again.
        if (position < adsType) {
            AdsConfig.INSTANCE.loadAds(context)
        }

        val title = titles[position]
        viewHolder.titleText.text = title
        viewHolder.countText.text = "${position + 1} "

        // Random circle background color
        val random = Random
        // A fresh opaque color is drawn on each bind, so a row's color changes when it is rebound.
        val color = Color.argb(
            255,
            random.nextInt(256),
            random.nextInt(256),
            random.nextInt(256)
        )
        viewHolder.circleBg.setColorFilter(color)
        // Arrow or premium icon
        if (position >= adsType) {
            if(premium){
                viewHolder.arrow.setImageResource(app.resources2.DrawableRes.premium_icon)
                viewHolder.arrow.setPadding(0, 0, 0, 0)
            }else{
                viewHolder.arrow.setImageResource(app.resources2.DrawableRes.arrow_right)
                viewHolder.arrow.setPadding(12, 12, 12, 12)
            }
        } else {
            viewHolder.arrow.setImageResource(app.resources2.DrawableRes.premium_icon)
            viewHolder.arrow.setPadding(0, 0, 0, 0)
        }


        // The delete button is shown only once the lookup finds both a record and an existing
        // file, and only while the holder still shows this row.
        viewHolder.itemView.tag = link+fileNames[position]
        CoroutineScope(Dispatchers.Main).launch {
            val localFile = getLocalFileIfExists(context, link+fileNames[position])
            if (viewHolder.itemView.tag != link+fileNames[position]) return@launch
            if (localFile != null) {
                viewHolder.deleteButton.setVisibility(View.VISIBLE)
            } else {
                viewHolder.deleteButton.visibility = View.GONE
            }
        }

        // Unlike the bind-time check, this lookup runs on IO, and only the UI update returns to
        // Main.
        viewHolder.deleteButton.setOnClickListener {

            CoroutineScope(Dispatchers.IO).launch {

                val db = AppDatabase.getInstance(context)

                // position is captured at bind time; with no record, the coroutine ends silently.
                val entity = db.pdfDao().findByName(link+fileNames[position]) ?: return@launch

                val file = File(context.filesDir, entity.fileName)
                var deleted = false

                if (file.exists()) {
                    deleted = file.delete()
                }

                // The record is removed even when the file was missing or delete failed, so later
                // lookups treat the row as not downloaded.
                db.pdfDao().deleteByName(link+fileNames[position])

                withContext(Main) {
                    // When no file was deleted there is no toast, and the button stays as it was.
                    if (deleted) {
                        viewHolder.deleteButton.visibility = View.GONE
                        Toast.makeText(
                            context,
                            "Deleted: $title",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
        }
        // showAds holds for rows at or past adsType, the opposite side of the cutoff from the ad
        // preload above.
        val showAds = position >= adsType
        // The badge appears only on those rows, and only when the adapter isn't premium.
        viewHolder.premiumBadge.visibility = if (showAds && !premium) View.VISIBLE else View.GONE
        // Ad or open logic
        viewHolder.container.setOnClickListener {
            // Runs the lookup on the main dispatcher. NEW_TASK lets the intent start from the
            // adapter's context.
            CoroutineScope(Dispatchers.Main).launch {
                val db = AppDatabase.getInstance(context)

                val entity = db.pdfDao().findByName(link+fileNames[position])

                val intent = Intent(context, PdfViewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // A record alone selects the local path; the file's existence isn't checked on
                // this path.
                if (entity != null) {
                    val file = File(context.filesDir, entity.fileName)
                    intent.putExtra("localPath", file.toString())
                    if(showAds){

                        AdsConfig.INSTANCE.showAds(context,intent)
                    }else{
                        context.startActivity(intent)
                    }

                }
                else
                {
                    val dialogView = LayoutInflater.from(context)
                        .inflate(app.resources2.LayoutIds.dialog_progress, null)

                    val progressBar = dialogView.findViewById<ProgressBar>(app.resources2.ViewIds.progressBar)
                    val progressText = dialogView.findViewById<TextView>(app.resources2.ViewIds.progressText)
                    // Create dialog
                    val dialog = Dialog(context).apply {
                        setContentView(dialogView)
                        setCancelable(false) // user can't dismiss manually
                        val widthDp = 300
                        val heightDp = 200
                        val density = context.resources.displayMetrics.density
                        val widthPx = (widthDp * density + 0.5f).toInt()
                        val heightPx = (heightDp * density + 0.5f).toInt()

                        window?.setLayout(widthPx, heightPx)
                        window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }

                    // Show dialog
                    dialog.show()

                    // The download uses the same key as the lookup; the 0 passed to
                    // DownloadProgressUpdater matches OpenPdfLambda's call.
                    PdfDownloader.download(context, link+fileNames[position], DownloadProgressUpdater(progressBar, progressText, 0),
                        DownloadCallback(dialog,this@QuestionPaperAdapter,intent,showAds)
                    )
                }

            }
        }
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(app.resources2.LayoutIds.question_paper_layout, parent, false)
        return QuestionPaperViewHolder(view)
    }
}
