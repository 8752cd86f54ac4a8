/*
 * Hooks the viewer's first render so the download task's progress dialog stays up until pages are
 * drawn, not just until the bytes arrive.
 */
package na;

import com.branovik.assamboardsolutions.activities.PdfViewActivity;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

/**
 * Render listener of activities.PdfViewActivity's streamed PDF: closes the task's progress dialog
 * once the document is drawn.
 */
public final class PdfStreamRenderListener implements OnRenderListener {
    public final PdfViewActivity.PdfDownloadTask task;

    public PdfStreamRenderListener(PdfViewActivity.PdfDownloadTask task) {
        this.task = task;
    }

    @Override
    public final void onInitiallyRendered(int nbPages) {
        // Closes the dialog for any page count, including zero.
        this.task.getProgressDialog().dismiss();
    }
}
