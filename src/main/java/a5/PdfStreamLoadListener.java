/*
 * Gets the page count once a PDF has finished loading and writes it to the debug log under the tag
 * PDF.
 */
package a5;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Load listener of activities.PdfViewActivity's streamed PDF: logs the page count.
 */
public final class PdfStreamLoadListener implements OnLoadCompleteListener {
    @Override
    public final void loadComplete(int nbPages) {
        Log.d("PDF", "Loaded " + nbPages + " pages");
    }
}
