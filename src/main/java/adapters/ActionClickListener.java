package adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.I_2;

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

import coroutines.CoroutineJob;
import coroutines.CoroutineRunner;
import coroutines.Dispatchers;
import dispatching.MainDispatcherHolder;
import premium.PremiumSubjectHolder;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import runtime.ContextUtils;
import runtime.CoroutineBuilders;
import runtime.KotlinChecks;
import scheduler.CoroutineContextKey;
import continuation.CoroutineContext;
import continuation.ContinuationElementKey;
import continuation.EmptyCoroutineContext;
import text.UrlUtils;
import network.ApiProvider;

import java.io.File;

/**
 * Click handler for several rows and dialogs. kind picks the branch and fixes the types of owner,
 * payload and extra, so a mismatch throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final I_2 owner;
    public final Object extra;

    /**
     * Shortcut for kind 2: item goes into extra and pdfUrl into payload.
     */
    public ActionClickListener(DownloadFragment adapter, MoreDetailsModel item, String pdfUrl) {
        this.kind = 2;
        this.owner = adapter;
        this.extra = item;
        this.payload = pdfUrl;
    }

    public ActionClickListener(I_2 owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // Kinds 0, 1 and the default all delete on Dispatchers.IO. They differ only in the job
            // class and the holder type carried in extra.
            case 0: {
                DownloadFragment adapter = (DownloadFragment) this.owner;
                String pdfUrl = (String) this.payload;
                SubjectViewHolder2 holder = (SubjectViewHolder2) this.extra;
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.IO), null, new DeleteFileLambda(adapter, pdfUrl, holder, null), 3);
                return;
            }
            case 1: {
                DownloadFragment this_ = (DownloadFragment) this.owner;
                KotlinChecks.checkParameterNotNull(this_, "this$0");
                String $pdfUrl = (String) this.payload;
                KotlinChecks.checkParameterNotNull($pdfUrl, "$pdfUrl");
                SubjectCardHolder $holder = (SubjectCardHolder) this.extra;
                KotlinChecks.checkParameterNotNull($holder, "$holder");
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.IO), null, new PdfCacheDeleter(this_, $pdfUrl, $holder, null), 3);
                return;
            }
            case 2: {
                DownloadFragment this_2 = (DownloadFragment) this.owner;
                MoreDetailsModel $model = (MoreDetailsModel) this.extra;
                String $pdfUrl2 = (String) this.payload;
                KotlinChecks.checkParameterNotNull(this_2, "this$0");
                KotlinChecks.checkParameterNotNull($model, "$model");
                KotlinChecks.checkParameterNotNull($pdfUrl2, "$pdfUrl");
                Context ctx = this_2.context;
                // A file in internal storage named by getCategory_pdf counts as already
                // downloaded, and it opens without any network call.
                File existingFile = new File(ctx.getFilesDir(), $model.getCategory_pdf());
                if (existingFile.exists()) {
                    Intent intent = new Intent(ctx, PdfViewActivity.class);
                    intent.putExtra("localPath", existingFile.getAbsolutePath());
                    // NEW_TASK lets startActivity work when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } else {
                    LayoutInflater inflater = LayoutInflater.from(ctx);
                    View dialogView = inflater.inflate(LayoutIds.dialog_progress, null);
                    ProgressBar progressBar = dialogView.findViewById(ViewIds.progressBar);
                    TextView progressText = dialogView.findViewById(ViewIds.progressText);
                    Dialog progressDialog = new Dialog(ctx);
                    progressDialog.setContentView(dialogView);
                    // The dialog cannot be dismissed by back or an outside touch.
                    progressDialog.setCancelable(false);
                    float density = progressDialog.getContext().getResources().getDisplayMetrics().density;
                    // Converts 300 by 200 dp to pixels, rounding to the nearest pixel. At density
                    // 2.75 that gives 825 by 550 px.
                    int widthPx = (int) (300 * density + 0.5f);
                    int heightPx = (int) (200 * density + 0.5f);
                    Window window = progressDialog.getWindow();
                    if (window != null) window.setLayout(widthPx, heightPx);
                    Window window2 = progressDialog.getWindow();
                    // A transparent window background leaves only the inflated layout visible.
                    if (window2 != null) window2.setBackgroundDrawableResource(android.R.color.transparent);
                    progressDialog.show();
                    // The download runs in a main-dispatcher scope and is given the dialog
                    // together with its bar and text.
                    CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), null, new DownloadProgressLoader(this_2, $pdfUrl2, progressBar, progressText, progressDialog, null), 3);
                }
                return;
            }
            case 3: {
                PremiumSubjectHolder this_3 = (PremiumSubjectHolder) this.owner;
                Context context = (Context) this.payload;
                Data $subject = (Data) this.extra;
                KotlinChecks.checkParameterNotNull(this_3, "this$0");
                KotlinChecks.checkParameterNotNull($subject, "$subject");
                // A syllabus is fetched rather than opened. reset runs before a new loading dialog
                // is stored in loadingHandle, and the fetch runs as a job on Dispatchers.IO.
                if (Type.SYLLABUS.getValue() == this_3.type) {
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    String subjectId = String.valueOf($subject.getId());
                    this_3.reset();
                    this_3.loadingHandle = ProgressDialogUtil.INSTANCE.showLoadingDialog(context);
                    ApiProvider apiProvider = ApiUtilities.INSTANCE.getInstance(context);
                    // apiService is null when no provider is returned, and SyllabusFetcher
                    // receives it as is.
                    ApiInterface apiService = apiProvider != null ? (ApiInterface) apiProvider.apiService() : null;
                    CoroutineContext dispatcher = Dispatchers.IO;
                    SyllabusFetcher coroutine = new SyllabusFetcher(apiService, subjectId, this_3, UrlUtils.join(Config.baseUrlFromJNI(), "public/pdf/syllabus/"), context, null);
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    CoroutineContext newCtx = ContextUtils.newCoroutineContext(empty, dispatcher, true);
                    CoroutineContextKey mainKey = Dispatchers.DEFAULT;
                    if (newCtx != mainKey && newCtx.get(ContinuationElementKey.INSTANCE) == null) {
                        newCtx = newCtx.minusKey(mainKey);
                    }
                    CoroutineRunner coroutineRunner = new CoroutineJob(newCtx, true);
                    coroutineRunner.start(1, coroutineRunner, coroutine);
                } else if (Type.TEXT_BOOK.getValue() == this_3.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    this_3.launch(context, intent, String.valueOf($subject.getId()), $subject.getName());
                } else if (Type.IMPORTANT_NOTES.getValue() == this_3.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    // IMPORTANT_NOTES differs from TEXT_BOOK only by this type extra.
                    intent.putExtra("type", Type.IMPORTANT_NOTES.getValue());
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    this_3.launch(context, intent, String.valueOf($subject.getId()), $subject.getName());
                } else if (Type.SOLUTION.getValue() == this_3.type) {
                    Intent intent = new Intent(context, SubjectDetailsActivity.class);
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    this_3.launch(context, intent, String.valueOf($subject.getId()), $subject.getName());
                } else if (Type.MODEL_Q_P.getValue() != this_3.type) {
                    Intent intent = new Intent(context, EbookActivity.class);
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    this_3.launch(context, intent, String.valueOf($subject.getId()), $subject.getName());
                } else {
                    // Only MODEL_Q_P goes through AdsConfig.showAds. The other branches start
                    // through the holder's launch with the subject id and name.
                    Intent intent = new Intent(context, ModelQPActivity.class);
                    intent.putExtra("subject", $subject.getName());
                    intent.putExtra("type", 1);
                    AdsConfig config = AdsConfig.INSTANCE;
                    KotlinChecks.checkExpressionNotNull(context, "context");
                    config.showAds(context, intent);
                }
                return;
            }
            // Any kind other than 0 to 3 deletes through PdfFileDeleter, with a
            // SubjectDetailViewHolder in extra.
            default: {
                DownloadFragment this_4 = (DownloadFragment) this.owner;
                String $pdfUrl3 = (String) this.payload;
                SubjectDetailViewHolder $holder2 = (SubjectDetailViewHolder) this.extra;
                KotlinChecks.checkParameterNotNull(this_4, "this$0");
                KotlinChecks.checkParameterNotNull($pdfUrl3, "$pdfUrl");
                KotlinChecks.checkParameterNotNull($holder2, "$holder");
                CoroutineBuilders.launch(CoroutineBuilders.scopeOf(Dispatchers.IO), null, new PdfFileDeleter(this_4, $pdfUrl3, $holder2, null), 3);
                return;
            }
        }
    }
}
