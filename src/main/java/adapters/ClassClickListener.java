/*
 * Click handler for one question paper row. It writes the paper's full link into the adapter's
 * shared intent, then either launches OpenPdfLambda or shows a premium dialog. The choice depends
 * on Config.getStatus for the adapter's context, on the row position compared with freeLimit, and
 * on the adapter's premium flag.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources2.DialogDismissListener;
import app.resources2.LayoutIds;
import app.resources2.MultiActionClickListener;
import app.resources2.ViewIds;
import builders.DialogBuilder;
import dispatch.Dispatchers;
import intrinsics.KotlinChecks;
import intrinsics.ViewModelFactoryHelper;
import loaders.DispatcherLoader;
import scheduling.DefaultScheduler;

import com.branovik.assamboardsolutions.utils.Config;

import java.util.List;

public final class ClassClickListener implements View.OnClickListener {
    public final QuestionPaperAdapter adapter;
    /**
     * Rows at this position or beyond are locked unless the adapter is premium. For example, with
     * freeLimit 3, positions 0 to 2 open and position 3 shows the dialog.
     */
    public final int freeLimit;
    public final int position;

    public ClassClickListener(QuestionPaperAdapter adapter, int position, int freeLimit) {
        this.adapter = adapter;
        this.position = position;
        this.freeLimit = freeLimit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuestionPaperAdapter adapter = this.adapter;
        KotlinChecks.checkNotNullParameter(adapter, "this$0");
        Intent intent = adapter.intent;
        List fileNames = adapter.fileNames;
        // The link is baseUrl followed by the file name at this position. The intent is the
        // adapter's own instance, so each click overwrites the previous "link" extra.
        intent.putExtra("link", adapter.baseUrl + fileNames.get(this.position));
        Config config = Config.INSTANCE;
        Context context = adapter.context;
        boolean status = config.getStatus(context);
        int position = this.position;
        // When the status check is true, the free limit is not consulted at all, and OpenPdfLambda
        // gets false as its third argument.
        if (status) {
            DefaultScheduler defaultScheduler = Dispatchers.instance;
            ViewModelFactoryHelper.launch(ViewModelFactoryHelper.createContext(DispatcherLoader.instance), null, new OpenPdfLambda(adapter, position, false, null), 3);
        } else if (position >= this.freeLimit && !adapter.premium) {
            // Locked row: show the premium dialog. Its backToHome text gets a
            // MultiActionClickListener bound to the dialog and adapter, and imageView3 gets a
            // DialogDismissListener.
            DialogBuilder builder = new DialogBuilder(context);
            builder.setView(LayoutIds.premium_dialog);
            builder.configure();
            androidx.appcompat.app.k_2 dialog = builder.create();
            dialog.show();
            View findViewById = dialog.findViewById(ViewIds.backToHome);
            // Both lookups must find their views in the premium layout, or checkNotNull throws
            // after the dialog is already showing.
            KotlinChecks.checkNotNull(findViewById);
            ((TextView) findViewById).setOnClickListener(new MultiActionClickListener(3, dialog, adapter));
            View findViewById2 = dialog.findViewById(ViewIds.imageView3);
            KotlinChecks.checkNotNull(findViewById2);
            ((ImageView) findViewById2).setOnClickListener(new DialogDismissListener(dialog, 2));
        } else {
            // Row below the free limit, or adapter is premium: launch the same way as the status
            // path, but pass true as the third argument.
            DefaultScheduler defaultScheduler2 = Dispatchers.instance;
            ViewModelFactoryHelper.launch(ViewModelFactoryHelper.createContext(DispatcherLoader.instance), null, new OpenPdfLambda(adapter, position, true, null), 3);
        }
    }
}
