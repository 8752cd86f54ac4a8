/*
 * Runs a download as a suspend call. The network and file work happen on the IO dispatcher, and
 * progress is pushed to the main thread only when the whole percentage changes. Once the file is
 * written, a pdf_table row is inserted before onComplete receives the file. Any exception along
 * the way deletes the partial file and reports null.
 */
package pdfdownload

import android.content.Context
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.pdfdownload.db.PdfEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a PDF into filesDir under the last part of its URL, records it in pdf_table with the URL
 * as both name and url, and reports progress (0 to 100) and the saved file, or null on failure, on
 * the main thread.
 */
object PdfDownloader {

    suspend fun download(
        context: Context,
        url: String,
        onProgress: (Int) -> Any?,
        onComplete: (File?) -> Any?
    ) {
        // The name is the text after the last slash, e.g. .../books/ch1.pdf becomes ch1.pdf; a
        // second download of the same URL overwrites the earlier file.
        val file = File(context.filesDir, url.substringAfterLast('/'))
        val saved = withContext(Dispatchers.IO) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    // A non-200 answer returns null without creating the file or a database row;
                    // the finally block still disconnects.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        return@withContext null
                    }
                    val total = connection.contentLengthLong
                    var done = 0L
                    var shown = -1
                    connection.inputStream.use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                // With a known length, 3,000 of 12,000 bytes gives 25; an unknown
                                // length (-1) keeps the value at 0 throughout.
                                val percent = if (total > 0) (done * 100 / total).toInt() else 0
                                // shown starts at -1, so the first chunk always reports, and later
                                // chunks report only when the integer percentage moves.
                                if (percent != shown) {
                                    shown = percent
                                    // The copy loop suspends until onProgress has run on the main
                                    // thread.
                                    withContext(Dispatchers.Main) { onProgress(percent) }
                                }
                            }
                        }
                    }
                } finally {
                    connection.disconnect()
                }
                // The row is inserted only after the copy finished and the connection closed; if
                // the insert throws, the catch deletes the finished file.
                AppDatabase.getInstance(context).pdfDao()
                    .insert(PdfEntity(name = url, url = url, fileName = file.name))
                file
            } catch (e: Exception) {
                e.printStackTrace()
                file.delete()
                null
            }
        }
        // onComplete runs on the main thread exactly once, with the file or with null.
        withContext(Dispatchers.Main) { onComplete(saved) }
    }
}
