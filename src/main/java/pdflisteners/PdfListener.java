/*
 * Turns the PDF viewer's load-complete and page-error callbacks into log lines under the PDF tag;
 * neither callback touches the view.
 */
package pdflisteners;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/**
 * The PDF viewer listeners of pdfdownload.PdfViewActivity, chosen by kind: 12 logs the loaded page
 * count, 13 logs a page that could not be drawn.
 */
public final class PdfListener implements OnLoadCompleteListener, OnPageErrorListener {
    public final int kind;

    public PdfListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void loadComplete(int nbPages) {
        Log.d("PDF", "Loaded " + nbPages + " pages");
    }

    @Override
    public final void onPageError(int page, Throwable t) {
        // The throwable is attached, so its stack trace is logged with the page index.
        Log.e("PDF", "Cannot load page " + page, t);
    }
}
