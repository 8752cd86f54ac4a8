/*
 * Ties the viewer's first render to the activity's loading dialog, so the dialog stays until the
 * document is on screen.
 */
package pdfrender;

import android.app.Dialog;

import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

/**
 * Closes PdfViewActivity's loading dialog once the viewer has drawn the document.
 */
public final class PdfRenderListener implements OnRenderListener {
    public final PdfViewActivity activity;

    public PdfRenderListener(PdfViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitiallyRendered(int nbPages) {
        Dialog dialog = this.activity.loadingDialog;
        // The null check means a render with no dialog set does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
