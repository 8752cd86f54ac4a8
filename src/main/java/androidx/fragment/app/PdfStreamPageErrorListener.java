/*
 * Called for each page that fails to render; writes an error-level log under the tag PDF with the
 * page number and the throwable's stack trace.
 */
package androidx.fragment.app;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/**
 * App code, not a library stand-in: the page-error listener of activities.PdfViewActivity's
 * streamed PDF; logs the page that could not be drawn.
 */
public final class PdfStreamPageErrorListener implements OnPageErrorListener {
    @Override
    public final void onPageError(int page, Throwable t) {
        Log.e("PDF", "Cannot load page " + page, t);
    }
}
