/*
 * Completes a question paper download: it closes the progress dialog, refreshes the list, then
 * opens the downloaded file or reports the failure.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branovik.assamboardsolutions.utils.AdsConfig;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DownloadCallback extends Lambda implements Function1 {
    public final Dialog dialog;
    public final QuestionPaperAdapter adapter;
    public final Intent intent;
    public final boolean showAd;

    public DownloadCallback(Dialog dialog, QuestionPaperAdapter adapter, Intent intent, boolean showAd) {
        super(1);
        this.dialog = dialog;
        this.adapter = adapter;
        this.intent = intent;
        this.showAd = showAd;
    }

    @Override
    public final Object invoke(Object result) {
        // A null file means the download failed; otherwise the file's absolute path goes to the
        // viewer as localPath.
        File file = (File) result;
        this.dialog.dismiss();
        // Rebinds every row after the download, not just the tapped one.
        this.adapter.notifyDataSetChanged();
        Context context = this.adapter.context;
        if (file != null) {
            this.intent.putExtra("localPath", file.getAbsolutePath());
            // With showAd set, the start goes through AdsConfig.showAds; otherwise the intent
            // starts directly.
            if (this.showAd) {
                AdsConfig.INSTANCE.showAds(context, this.intent);
            } else {
                context.startActivity(this.intent);
            }
        } else {
            Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
