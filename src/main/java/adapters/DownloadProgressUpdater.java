/*
 * Pushes a download percentage into a progress bar and its text label.
 */
package adapters;

import android.widget.ProgressBar;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DownloadProgressUpdater extends Lambda implements Function1 {
    // Identifies the call site that created this updater; every kind updates the views the same way.
    public final int kind;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public DownloadProgressUpdater(ProgressBar progressBar, TextView progressText, int kind) {
        super(1);
        this.kind = kind;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public final Object invoke(Object progress) {
        // The generic entry unboxes any Number, so a Long or Double is truncated by intValue.
        invoke(((Number) progress).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int percent) {
        this.progressBar.setProgress(percent);
        // For 42 the label reads "Downloading... 42%". The bar gets the value as given, with no
        // clamping.
        this.progressText.setText("Downloading... " + percent + "%");
    }
}
