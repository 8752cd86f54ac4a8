package adapters;

import android.content.Context;
import android.widget.Toast;

import com.branovik.assamboardsolutions.models.syllabus.Data;
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;

import java.util.Objects;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation2;
import dialogs.PremiumSubjectHolder;
import dispatch.Dispatchers;
import dispatch.LaunchScope;
import functions.SuspendFunction2;
import intrinsics.ViewModelFactoryHelper;
import loaders.DispatcherLoader;
import network.ApiResult;
import result.ResultUtils;
import scheduling.DefaultScheduler;

/**
 * Handles a syllabus response for a premium subject dialog: it opens the first PDF or reports that
 * none exists.
 */
public final class SyllabusDownloadJob extends ContinuationImpl implements SuspendFunction2 {
    public final String baseUrl;
    public final Context context;
    public final PremiumSubjectHolder downloader;
    public final ApiResult response;

    public SyllabusDownloadJob(ApiResult apiResult, PremiumSubjectHolder premiumSubjectHolder, String str, Context context, Continuation2 continuation2) {
        super(2, continuation2);
        this.response = apiResult;
        this.downloader = premiumSubjectHolder;
        this.baseUrl = str;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SyllabusDownloadJob(this.response, this.downloader, this.baseUrl, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyllabusDownloadJob) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // A null body throws NullPointerException before the status is checked.
        Object body = Objects.requireNonNull(this.response.data);
        SyllabusModel syllabusModel = (SyllabusModel) body;
        // Only status 1 counts as success. Any other value dismisses the dialog and shows the
        // toast.
        if (syllabusModel.getStatus() == 1) {
            // Only the first entry is used, and an empty list throws.
            String pdf = ((Data) syllabusModel.getData().get(0)).getPdf();
            // This is plain concatenation with no separator added, e.g. "base/" + "a.pdf" gives
            // "base/a.pdf".
            String baseUrl = this.baseUrl + pdf;
            PremiumSubjectHolder premiumSubjectHolder = this.downloader;
            // Throws NullPointerException on a null holder before anything is launched.
            premiumSubjectHolder.getClass();
            DefaultScheduler defaultScheduler = Dispatchers.instance;
            ViewModelFactoryHelper.launch(ViewModelFactoryHelper.createContext(DispatcherLoader.instance), null, new OpenPdfOrDownload(this.context, baseUrl, premiumSubjectHolder, null), 3);
            // The dialog is dismissed as soon as the launch call returns.
            premiumSubjectHolder.dismiss();
        } else {
            this.downloader.dismiss();
            Toast.makeText(this.context, "No Syllabus found", 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
