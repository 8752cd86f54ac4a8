package androidx.fragment.app;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

/**
 * App code, not a library stand-in: the page-error listener of activities.PdfViewActivity's
 * streamed PDF (named as its caller imports it); logs the page that could not be drawn.
 */
public final class p implements OnPageErrorListener {
    @Override
    public final void onPageError(int page, Throwable t) {
        Log.e("PDF", "Cannot load page " + page, t);
    }
}
