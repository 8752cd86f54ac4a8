package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.k_2;

import com.branovik.assamboardsolutions.models.JeeNeetModel;
import com.branovik.assamboardsolutions.utils.Config;

import dialogs.DialogBuilder;
import dispatching.MainDispatcherHolder;
import app.resources2.DialogDismissListener;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;
import runtime.CoroutineBuilders;
import runtime.KotlinChecks;
import urls.UrlHelper;

/**
 * Opens a PDF from the list, or shows the premium dialog when the item is beyond the free range.
 */
public final class PdfClickListener implements View.OnClickListener {
    public final JeeNeetModel model;
    public final DownloadFragment adapter;
    public final int index;
    public final int freeLimit;

    public PdfClickListener(JeeNeetModel model, DownloadFragment adapter, int index, int freeLimit) {
        this.model = model;
        this.adapter = adapter;
        this.index = index;
        this.freeLimit = freeLimit;
    }

    @Override
    public final void onClick(View v) {
        JeeNeetModel model = this.model;
        KotlinChecks.checkParameterNotNull(model, "$model");
        DownloadFragment adapter = this.adapter;
        KotlinChecks.checkParameterNotNull(adapter, "this$0");
        // The URL is the JNI-supplied base, then "public/pdf/", then the model's file name.
        String pdfUrl = UrlHelper.concat(Config.baseUrlFromJNI(), "public/pdf/", model.getPdf_file());
        Config config = Config.INSTANCE;
        Context context = adapter.context;
        // When getStatus is true every index opens. Otherwise only indices below freeLimit do:
        // with freeLimit 3, indices 0, 1 and 2 open and index 3 shows the dialog.
        if (config.getStatus(context)) {
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), null, new OpenPdfCoroutine(adapter, pdfUrl, null), 3);
        } else if (index < freeLimit) {
            // Free items below the limit open without a premium subscription
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), null, new OpenPdfCoroutine(adapter, pdfUrl, null), 3);
        } else {
            DialogBuilder builder = new DialogBuilder(context);
            builder.setView(LayoutIds.premium_dialog);
            builder.configure();
            k_2 dialog = builder.create();
            dialog.show();
            // Both buttons must exist in premium_dialog, or checkNotNull throws once the dialog is
            // already showing.
            View backButton = dialog.findViewById(ViewIds.backToHome);
            KotlinChecks.checkNotNull(backButton);
            ((TextView) backButton).setOnClickListener(new MultiActionClickListener(4, dialog, adapter));
            View closeButton = dialog.findViewById(ViewIds.imageView3);
            KotlinChecks.checkNotNull(closeButton);
            ((ImageView) closeButton).setOnClickListener(new DialogDismissListener(dialog, 3));
        }
    }
}
