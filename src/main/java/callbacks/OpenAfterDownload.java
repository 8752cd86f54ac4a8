/*
 * Acts as a one-argument Kotlin function that always returns Unit. It dismisses the dialog and
 * redraws the list first in every case. On success it hands the caller's intent to
 * AdsConfig.showAds rather than starting it directly; on failure it shows a short toast.
 */
package callbacks;

import premium.PremiumSubjectAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the file of a syllabus download (kind 1), or null when the download failed: closes the
 * progress dialog, redraws the list and opens the file through the ad step with its path in the
 * "localPath" extra.
 */
public final class OpenAfterDownload extends Lambda implements Function1 {
    public final Dialog dialog;
    public final PremiumSubjectAdapter adapter;
    public final Intent intent;
    public final Context context;
    public final int kind;

    public OpenAfterDownload(Dialog dialog, PremiumSubjectAdapter adapter, Intent intent, Context context, int kind) {
        super(1);
        this.dialog = dialog;
        this.adapter = adapter;
        this.intent = intent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument marks failure; any argument that is not a File throws ClassCastException
        // here.
        File file = (File) obj;
        this.dialog.dismiss();
        this.adapter.notifyDataSetChanged();
        if (file != null) {
            // The extra is written onto the caller's own Intent object, so it stays on that intent
            // if the intent is reused.
            this.intent.putExtra("localPath", file.getAbsolutePath());
            AdsConfig.INSTANCE.showAds(this.context, this.intent);
        } else {
            Toast.makeText(this.context, "Download failed", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
