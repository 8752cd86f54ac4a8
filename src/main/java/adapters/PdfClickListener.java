/*
 * Opens a PDF row when the user may see it and otherwise shows a premium prompt. The URL is the
 * native base URL, then public/pdf/, then the model's file name. Access is granted when Config
 * reports an active status or when the row index is below freeLimit. In that case OpenPdfCoroutine
 * runs on the main dispatcher with no scope or job kept.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.branovik.assamboardsolutions.models.JeeNeetModel;
import com.branovik.assamboardsolutions.utils.Config;

import app.resources2.DialogDismissListener;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PdfClickListener implements View.OnClickListener {
    public final JeeNeetModel model;
    public final ContentAdapter adapter;
    /**
     * The row position compared against freeLimit. With freeLimit 3, indexes 0 to 2 open without
     * the status, and index 3 onward shows the prompt.
     */
    public final int index;
    public final int freeLimit;

    public PdfClickListener(JeeNeetModel model, ContentAdapter adapter, int index, int freeLimit) {
        this.model = model;
        this.adapter = adapter;
        this.index = index;
        this.freeLimit = freeLimit;
    }

    @Override
    public final void onClick(View v) {
        JeeNeetModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        ContentAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String pdfUrl = Config.baseUrlFromJNI() + "public/pdf/" + model.getPdf_file();
        Config config = Config.INSTANCE;
        Context context = adapter.context;
        // The status check comes first, so a user with the status opens every row whatever its
        // index.
        if (config.getStatus(context)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenPdfCoroutine(adapter, pdfUrl, null));
        } else if (index < freeLimit) {
            // Free items below the limit open without a premium subscription
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenPdfCoroutine(adapter, pdfUrl, null));
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setView(LayoutIds.premium_dialog);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            // The dialog's views exist only after show, so the lookups below must follow it. A
            // missing view makes checkNotNull throw.
            dialog.show();
            View backButton = dialog.findViewById(ViewIds.backToHome);
            Intrinsics.checkNotNull(backButton);
            ((TextView) backButton).setOnClickListener(new MultiActionClickListener(4, dialog, adapter));
            // The close image gets a DialogDismissListener bound to this dialog, with kind 3.
            View closeButton = dialog.findViewById(ViewIds.imageView3);
            Intrinsics.checkNotNull(closeButton);
            ((ImageView) closeButton).setOnClickListener(new DialogDismissListener(dialog, 3));
        }
    }
}
