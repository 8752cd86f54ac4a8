/*
 * Shows a PDF downloaded from the "link" extra of the launching intent, in a window that blocks
 * screen capture and carries a banner ad. onCreate shows a loading dialog and starts
 * PdfDownloadTask. The task opens the HTTPS connection off the main thread and returns the
 * response stream to onPostExecute. There the stream goes to the PDFView, with load, page-error
 * and render listeners, before load() starts rendering. Callbacks on interstitialAd clear that
 * field once the ad is dismissed or fails to show.
 */
package com.branovik.assamboardsolutions.activities

import a5.PdfStreamLoadListener
import android.app.Dialog
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.PdfStreamPageErrorListener
import com.dev.assamboardsolutions.R
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.gms.ads.AdView
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil
import java.io.BufferedInputStream
import java.io.InputStream
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import com.google.android.gms.ads.FullScreenContentCallback
import na.PdfStreamRenderListener

class PdfViewActivity : AppCompatActivity() {

    var link = ""
    var progressDialog: Dialog? = null
    var interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null

    val adTag: String = "ADMOB"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_view)

        // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // Cancels any loading dialog still showing before the field is replaced, so only one
        // dialog is held.
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.cancel()
        progressDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this)



        val adView = findViewById<AdView>(R.id.adView)

        AdsConfig.INSTANCE.setBanner(this, adView)

        // The !! throws if the intent has no extras. toString() turns a missing "link" key into
        // the text "null" rather than null.
        link = intent.extras!!.getString("link").toString()
        Log.d("sampledev", "onCreate: $link")
        val pdfView = findViewById<PDFView>(R.id.pdfView)
        try {
            // execute only schedules the task. Download errors are caught inside doInBackground,
            // so this catch only sees failures in starting the task.
            PdfDownloadTask(pdfView, progressDialog!!).execute(link)
        } catch (e: Exception) {
            Toast.makeText(this, "Error : " + e.message, Toast.LENGTH_SHORT).show()
        }

        interstitialAd?.setFullScreenContentCallback( object : FullScreenContentCallback(){
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
                Log.d(adTag, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                Log.d(adTag, "Ad dismissed fullscreen content.")
                // Clearing the field after dismissal stops a shown ad from being reused.
                interstitialAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                // Called when ad fails to show.
                Log.e(adTag, "Ad failed to show fullscreen content.")
                interstitialAd = null
            }

            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                Log.d(adTag, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d(adTag, "Ad showed fullscreen content.")
            }
        })
    }

    /**
     * Keeps the view and dialog so the result computed in the background can reach the UI on the
     * main thread.
     */
    class PdfDownloadTask(val pdfView: PDFView, val progressDialog: Dialog) :
        AsyncTask<String, Void, Any>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg strings: String): Any? {
            var stream: InputStream? = null
            try {
                val url = URL(strings[0])
                val urlConnection = url.openConnection() as HttpsURLConnection
                // Only status 200 yields a stream. A 404 or an exception leaves stream null, and
                // that null is returned.
                if (urlConnection.responseCode == 200) {
                    stream = BufferedInputStream(urlConnection.inputStream)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return stream
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Any?) {
            // A null stream is passed unchanged to fromStream.
            val stream = result as InputStream?
            val configurator = pdfView.fromStream(stream)
            configurator.onLoad(PdfStreamLoadListener())
            configurator.onPageError(PdfStreamPageErrorListener())
            // The render listener receives this task, whose pdfView and progressDialog are public
            // vals.
            configurator.onRender(PdfStreamRenderListener(this))
            // Nothing renders until load() runs, after every listener is set.
            configurator.load()
        }
    }
}
