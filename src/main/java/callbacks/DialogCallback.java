/*
 * Acts as a Kotlin one-argument function (arity 1 passed to Lambda) and always returns Unit.
 * Dismissing the dialog and redrawing the list happen before the null check, so they run after a
 * failed download as well as a successful one.
 */
package callbacks;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the file of a download started from an explore-more PDF row (kind 6), or null when the
 * download failed: closes the progress dialog, redraws the list and opens the file in the viewer.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final int kind;
    public final Dialog dialog;
    public final ContentAdapter adapter;

    public DialogCallback(int kind, Dialog dialog, ContentAdapter adapter) {
        super(1);
        this.kind = kind;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, which marks a failed download; any argument that is not a File
        // throws ClassCastException.
        File file = (File) obj;
        this.dialog.dismiss();
        this.adapter.notifyDataSetChanged();
        // The adapter's context serves both the viewer intent and the toast.
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when that context is not an
        // Activity.
        Context context = this.adapter.context;
        if (file != null) {
            Intent intent = new Intent(context, PdfViewActivity.class);
            intent.putExtra("localPath", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
