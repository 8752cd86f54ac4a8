/*
 * Handles clicks for several adapters through one listener class. The kind field picks the branch
 * and decides what owner, payload and extra are cast to. Kinds 0, 1 and any other kind outside 0
 * to 3 start a job on Dispatchers.IO, built from the adapter, the URL and a row holder. Kind 2
 * opens a saved PDF at once, or shows a progress dialog and starts its download on the main
 * dispatcher. Kind 3 routes a subject tap in a PremiumSubjectAdapter by its content type: it
 * either fetches the syllabus or opens the matching screen.
 */
package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.activities.EbookActivity;
import com.branovik.assamboardsolutions.activities.SubjectDetailsActivity;
import com.branovik.assamboardsolutions.activities.modelqp.ModelQPActivity;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.models.MoreDetailsModel;
import com.branovik.assamboardsolutions.models.subjectmodel.Data;
import com.branovik.assamboardsolutions.pdfdownload.PdfViewActivity;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil;
import com.branovik.assamboardsolutions.utils.Type;

import premium.PremiumSubjectAdapter;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.io.File;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. What owner, payload and extra must be at runtime depends on
     * this value, so a mismatched combination fails with ClassCastException on click.
     */
    public final int kind;
    /**
     * Holds the PDF URL for kinds 0, 1, 2 and the default branch, or the Context for kind 3.
     */
    public final Object payload;
    public final RecyclerView.Adapter owner;
    /**
     * Holds the row holder for kinds 0, 1 and the default branch, the MoreDetailsModel for kind 2,
     * or the Data subject for kind 3.
     */
    public final Object extra;

    /**
     * Always builds a kind 2 listener, with the URL as payload and the model as extra.
     */
    public ActionClickListener(ContentAdapter adapter, MoreDetailsModel item, String pdfUrl) {
        this.kind = 2;
        this.owner = adapter;
        this.extra = item;
        this.payload = pdfUrl;
    }

    /**
     * General form; callers must pass a payload and an extra of the types the chosen kind casts
     * them to.
     */
    public ActionClickListener(RecyclerView.Adapter owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ContentAdapter adapter = (ContentAdapter) this.owner;
                String pdfUrl = (String) this.payload;
                JeeNeetViewHolder holder = (JeeNeetViewHolder) this.extra;
                // The scope is created per click and not kept, so nothing here cancels the job,
                // and the click returns before the job finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeleteFileLambda(adapter, pdfUrl, holder).invoke(cont));
                return;
            }
            case 1: {
                ContentAdapter adapter = (ContentAdapter) this.owner;
                // Each Intrinsics check throws NullPointerException, naming the captured value, if
                // it is null, before any work starts.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String pdfUrl = (String) this.payload;
                Intrinsics.checkNotNullParameter(pdfUrl, "$pdfUrl");
                SubjectCardHolder holder = (SubjectCardHolder) this.extra;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PdfCacheDeleter(adapter, pdfUrl, holder).run(cont));
                return;
            }
            case 2: {
                ContentAdapter adapter = (ContentAdapter) this.owner;
                MoreDetailsModel model = (MoreDetailsModel) this.extra;
                String pdfUrl = (String) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(pdfUrl, "$pdfUrl");
                Context ctx = adapter.context;
                // The saved copy is looked up by the model's category_pdf name directly under the
                // app's internal files directory, not by the URL.
                File existingFile = new File(ctx.getFilesDir(), model.getCategory_pdf());
                if (existingFile.exists()) {
                    Intent intent = new Intent(ctx, PdfViewActivity.class);
                    intent.putExtra("localPath", existingFile.getAbsolutePath());
                    // This flag is needed because the adapter's context may not be an Activity,
                    // and starting an activity from a non-Activity context requires it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(ctx);
                    View dialogView = inflater.inflate(LayoutIds.dialog_progress, null);
                    ProgressBar progressBar = dialogView.findViewById(ViewIds.progressBar);
                    TextView progressText = dialogView.findViewById(ViewIds.progressText);
                    Dialog progressDialog = new Dialog(ctx);
                    progressDialog.setContentView(dialogView);
                    // Back and outside taps cannot close the dialog, so it stays up until code
                    // dismisses it.
                    progressDialog.setCancelable(false);
                    float density = progressDialog.getContext().getResources().getDisplayMetrics().density;
                    // Converts 300 by 200 dp to pixels, adding 0.5 before truncation to round. At
                    // density 2.0 this gives 600.5, stored as 600, by 400 px; at density 1.5 it
                    // gives 450 by 300 px.
                    int widthPx = (int) (300 * density + 0.5f);
                    int heightPx = (int) (200 * density + 0.5f);
                    Window window = progressDialog.getWindow();
                    if (window != null) window.setLayout(widthPx, heightPx);
                    window = progressDialog.getWindow();
                    // A transparent window background lets the inflated layout's own background
                    // show in place of the default dialog one.
                    if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
                    progressDialog.show();
                    // Runs on the main dispatcher because the loader receives the progress bar,
                    // the label and the dialog, which may only be touched on the UI thread.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DownloadProgressLoader(adapter, pdfUrl, progressBar, progressText, progressDialog).run(cont));
                }
                return;
            }
            case 3: {
                PremiumSubjectAdapter holder = (PremiumSubjectAdapter) this.owner;
                Context context = (Context) this.payload;
                Data subject = (Data) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(subject, "$subject");
                // Compares the adapter's type with each Type value in turn. Any type not matched
                // earlier and not MODEL_Q_P falls through to the plain EbookActivity branch.
                if (Type.SYLLABUS.getValue() == holder.type) {
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    String subjectId = String.valueOf(subject.getId());
                    // Calls reset before storing the new loading dialog handle in loadingHandle.
                    holder.reset();
                    holder.loadingHandle = ProgressDialogUtil.INSTANCE.showLoadingDialog(context);
                    Retrofit apiProvider = ApiUtilities.INSTANCE.getInstance(context);
                    // apiService is null when ApiUtilities returns no Retrofit instance, and the
                    // fetcher is built with that null.
                    ApiInterface apiService = apiProvider != null ? apiProvider.create(ApiInterface.class) : null;
                    CoroutineContext dispatcher = Dispatchers.getIO();
                    // The fetcher gets the syllabus URL prefix, formed by appending
                    // public/pdf/syllabus/ to the native base URL.
                    SyllabusFetcher coroutine = new SyllabusFetcher(apiService, subjectId, holder, Intrinsics.stringPlus(Config.baseUrlFromJNI(), "public/pdf/syllabus/"), context);
                    CoroutineContext newCtx = CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, dispatcher);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Dispatchers.IO is itself a ContinuationInterceptor, so the fallback to
                    // Dispatchers.Default does not apply and the fetch runs on IO.
                    if (newCtx != defaultDispatcher && newCtx.get(ContinuationInterceptor.Key) == null) {
                        newCtx = newCtx.plus(defaultDispatcher);
                    }
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(newCtx), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> coroutine.run(cont));
                } else if (Type.TEXT_BOOK.getValue() == holder.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The adapter's launch receives the intent, the subject id as text and the
                    // subject name.
                    holder.launch(context, intent, String.valueOf(subject.getId()), subject.getName());
                } else if (Type.IMPORTANT_NOTES.getValue() == holder.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    // Differs from the text book branch only by this type extra.
                    intent.putExtra("type", Type.IMPORTANT_NOTES.getValue());
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    holder.launch(context, intent, String.valueOf(subject.getId()), subject.getName());
                } else if (Type.SOLUTION.getValue() == holder.type) {
                    Intent intent = new Intent(context, SubjectDetailsActivity.class);
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    holder.launch(context, intent, String.valueOf(subject.getId()), subject.getName());
                } else if (Type.MODEL_Q_P.getValue() != holder.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    holder.launch(context, intent, String.valueOf(subject.getId()), subject.getName());
                } else {
                    Intent intent = new Intent(context, ModelQPActivity.class);
                    intent.putExtra("subject", subject.getName());
                    intent.putExtra("type", 1);
                    AdsConfig config = AdsConfig.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The model paper screen opens through AdsConfig.showAds rather than
                    // startActivity, with the subject name and a fixed type of 1.
                    config.showAds(context, intent);
                }
                return;
            }
            default: {
                ContentAdapter adapter = (ContentAdapter) this.owner;
                String pdfUrl = (String) this.payload;
                // Any kind outside 0 to 3, negatives included, lands here and expects a
                // SubjectDetailViewHolder.
                SubjectDetailViewHolder holder = (SubjectDetailViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(pdfUrl, "$pdfUrl");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PdfFileDeleter(adapter, pdfUrl, holder).run(cont));
                return;
            }
        }
    }
}
