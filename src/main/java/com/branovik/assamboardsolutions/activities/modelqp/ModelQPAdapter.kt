package com.branovik.assamboardsolutions.activities.modelqp

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.branovik.assamboardsolutions.R
import com.branovik.assamboardsolutions.models.questionpaper.Data
import com.branovik.assamboardsolutions.payment.RemoveAdsActivity
import pdfdownload.PdfDownloader
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.Common
import com.branovik.assamboardsolutions.utils.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.random.Random
import z3.b_2

/**
 * Lists model question papers. Only the first adsType2 percent of rows open for free; the rest
 * need premium status.
 */
class ModelQPAdapter(val context: Context, private val mList: List<Data>) :
    RecyclerView.Adapter<ModelQPAdapter.SubjectViewHolder>() {

    // Creates a view holder by inflating item_recycler_subject for each row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_subject, parent, false)
        return SubjectViewHolder(view)
    }

    // Binds each question paper in the list to a view
    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {

        val model = mList[position]
        holder.subj_name.text = model.title
        holder.countTxt.text = (position + 1).toString()

        // A new colour is picked on every bind, so a row's circle changes colour when it is
        // rebound or scrolled back into view.
        val randomColor = Color.argb(
            255, // Alpha (fully opaque)
            Random.nextInt(256), // Red
            Random.nextInt(256), // Green
            Random.nextInt(256) // Blue
        )
        holder.circleBg.setColorFilter(randomColor)



        // Items before this percentage-based index are free to open
        val randomIndex =
            mList.size * Config.INSTANCE.getIntValue(context, "adsType2")/100


        // Multiplying before dividing keeps integer precision, e.g. 20 items at adsType2 = 25
        // gives 20*25/100 = 5, so positions 0–4 are free. With 7 items at 30 it gives 210/100 = 2.
        var isAccessible = false
        if(position<randomIndex){
            isAccessible = true
        }

        // This URL is also the key for the pdfDao lookup and delete.
        val pdfUrl = Config.INSTANCE.pdfLinkQuestionModel + model.pdf

        // The DAO lookup finishes after onBindViewHolder returns. So the premium-icon visibility
        // set further down is applied first, and this block then overrides it, unless the holder
        // was rebound to another row meanwhile.
        holder.itemView.tag = pdfUrl
        CoroutineScope(Dispatchers.Main).launch {
            val localFile = getLocalFileIfExists(context, pdfUrl)
            if (holder.itemView.tag != pdfUrl) return@launch
            if (localFile != null) {
                // File is stored locally: show delete, hide premium icon
                holder.delData.visibility = View.VISIBLE
                holder.premiumImage.visibility = View.GONE


                holder.delData.setOnClickListener {

                    // The database and file work runs on IO. Toasts and view changes switch back
                    // to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        val dao =
                            AppDatabase.getInstance(context).pdfDao()
                        val entry = dao.getByUrl(pdfUrl) ?: return@launch

                        val file = File(context.filesDir, entry.fileName)
                        // A delete is only attempted when the file exists, so deleted is false for
                        // a missing file even though the row still goes.
                        val deleted = file.exists() && file.delete()

                        dao.deleteByUrl(pdfUrl) // delete DB row no matter what

                        withContext(Dispatchers.Main) {
                            if (deleted) {
                                Toast.makeText(context,"Deleted successfully",Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context,"Entry removed from database",Toast.LENGTH_SHORT).show()
                            }
                            // Rebinding every row reruns the local-file lookup, which restores the
                            // normal icons for this row.
                            notifyDataSetChanged() // Update RecyclerView
                            holder.delData.visibility = View.GONE
                        }
                    }
                }
            } else {
                //File NOT available => normal
                holder.delData.visibility = View.GONE
                holder.premiumImage.visibility = if(isAccessible) View.GONE else View.VISIBLE
            }
        }



        // This is the same threshold as isAccessible, so ads load only while binding a free row.
        if (position < mList.size * Config.INSTANCE.getIntValue(context, "adsType2") / 100) {
            AdsConfig.INSTANCE.loadAds(context)
        }



            if (isAccessible) {
                holder.premiumImage.visibility = View.GONE

            } else {
                holder.premiumImage.visibility = View.VISIBLE
            }


        holder.itemView.setOnClickListener(ModelQpClickListener(isAccessible, this, model))
    }

    // A row tap, handed over by ModelQpClickListener.
    fun onItemClicked(isAccessible: Boolean, model: Data) {

            // A locked row opens only for users whose Config.INSTANCE.getStatus is true.
            if(!isAccessible && !Config.INSTANCE.getStatus(context)){
                showPremiumDialog()
                return
            } else {

                // When Common.INSTANCE.isShowPremiumDialog is set, non-premium users get the dialog even on
                // free rows.
                if (Common.INSTANCE.isShowPremiumDialog && !Config.INSTANCE.getStatus(context)) {
                    showPremiumDialog()
                } else {


                    val pdfUrl = Config.INSTANCE.pdfLinkQuestionModel + model.pdf

                    val dialogView = LayoutInflater.from(context).inflate(
                        R.layout.dialog_progress, null
                    )
                    val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
                    val progressText = dialogView.findViewById<TextView>(R.id.progressText)
                    val localFile = File(context.filesDir,model.pdf)

                    val viewIntent = Intent(context, PdfViewActivity::class.java).apply {

                        putExtra("localPath", localFile.toString())
                        // The context may not be an Activity, and starting an activity from a
                        // non-Activity context needs NEW_TASK.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    if (localFile.exists()) {
                        context.startActivity(viewIntent)
                    } else {

                        val downloadDialog = Dialog(context).apply {
                            setContentView(dialogView)
                            // The dialog cannot be dismissed while the download runs. It closes
                            // only through the completion callback.
                            setCancelable(false)
                        }

                        val displayMetrics = downloadDialog.context.resources.displayMetrics
                        // Converts dp to px, rounding to nearest. For example, 300dp at density
                        // 2.0 gives 600.5, which becomes 600.
                        val widthPx = (300 * displayMetrics.density + 0.5f).toInt()
                        val heightPx = (200 * displayMetrics.density + 0.5f).toInt()

                        downloadDialog.window?.setLayout(widthPx, heightPx)
                        // A transparent window background lets the dialog_progress layout's own
                        // background show.
                        downloadDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        downloadDialog.show()

                        CoroutineScope(Dispatchers.Main).launch {
                            PdfDownloader.download(context, pdfUrl, { progress ->
                                // Update UI with progress
                                progressBar.progress = progress
                                progressText.text = "Downloading... $progress%"
                            }, { localFile ->
                                downloadDialog.dismiss()
                                // A null file from the downloader means the download failed.
                                localFile?.let {
                                    // File downloaded successfully


                                    notifyDataSetChanged()
                                    // Replaces the localPath set earlier with the path the
                                    // downloader actually returned.
                                    intent@ viewIntent.putExtra(
                                        "localPath", it.absolutePath
                                    )
                                    context.startActivity(viewIntent)

                                } ?: run {
                                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            })
                        }

                    }
                }
            }
        }

    // Used to connect the viewholder with the view elements and title
    class SubjectViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val countTxt: TextView = itemView.findViewById(R.id.count)
        val circleBg: ImageView = itemView.findViewById(R.id.circleBg)
        val subj_name: TextView = itemView.findViewById(R.id.item_subject_name)
        val delData : ImageView = itemView.findViewById(R.id.delete)


        val premiumImage: ImageView = itemView.findViewById(R.id.premiumIcon)
    }

    @SuppressLint("MissingInflatedId")
    private fun showPremiumDialog() {
        val builder = b_2(context)
        builder.h(R.layout.premium_dialog)
        builder.e()
        val dialog = builder.c()
        dialog.show()

        // Both views must exist in premium_dialog, because the !! throws if findViewById returns
        // null.
        dialog.findViewById<TextView>(R.id.backToHome)!!.setOnClickListener {
            onRemoveAdsClick(dialog)
        }

        dialog.findViewById<ImageView>(R.id.imageView3)!!.setOnClickListener {
            dismissDialog(dialog)
        }


    }

    private fun onRemoveAdsClick(dialog: AlertDialog) {
        dialog.dismiss()
        context.startActivity(Intent(context, RemoveAdsActivity::class.java))
    }

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    // Return the size of arrayList
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Returns null when there is no database row for the URL, or when the row's file is no longer
     * in filesDir.
     */
    suspend fun getLocalFileIfExists(context: Context, pdfUrl: String): File? {
        val dao = AppDatabase.getInstance(context).pdfDao()
        val entity = dao.getByUrl(pdfUrl)
        return entity?.let {
            val file = File(context.filesDir, it.fileName)
            if (file.exists()) file else null
        }
    }

    companion object {
        // The "remove ads" tap of the premium dialog, as MultiActionClickListener 1 hands it over.
        @JvmStatic
        fun onRemoveAdsDialogConfirm(dialog: AlertDialog, adapter: ModelQPAdapter, v: View) = adapter.onRemoveAdsClick(dialog)

        // The close tap of the premium dialog, as DialogDismissListener 1 hands it over.
        @JvmStatic
        fun onRemoveAdsDialogDismiss(dialog: AlertDialog, v: View) = dialog.dismiss()
    }
}
