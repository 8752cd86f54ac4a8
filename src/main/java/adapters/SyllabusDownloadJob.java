package adapters;

import android.content.Context;
import android.widget.Toast;

import com.branovik.assamboardsolutions.models.syllabus.Data;
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;

import java.util.Objects;

import premium.PremiumSubjectAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Response;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles a syllabus response for a premium subject dialog: it opens the first PDF or reports that
 * none exists.
 */
public final class SyllabusDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public final Context context;
    public final PremiumSubjectAdapter downloader;
    public final Response response;

    public SyllabusDownloadJob(Response apiResult, PremiumSubjectAdapter premiumSubjectAdapter, String str, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.response = apiResult;
        this.downloader = premiumSubjectAdapter;
        this.baseUrl = str;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyllabusDownloadJob(this.response, this.downloader, this.baseUrl, this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyllabusDownloadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null body throws NullPointerException before the status is checked.
        Object body = Objects.requireNonNull(this.response.body());
        SyllabusModel syllabusModel = (SyllabusModel) body;
        // Only status 1 with at least one entry counts as success. Anything else dismisses the
        // dialog and shows the toast.
        if (syllabusModel.getStatus() == 1 && !syllabusModel.getData().isEmpty()) {
            // Only the first entry is used.
            String pdf = ((Data) syllabusModel.getData().get(0)).getPdf();
            // This is plain concatenation with no separator added, e.g. "base/" + "a.pdf" gives
            // "base/a.pdf".
            String baseUrl = this.baseUrl + pdf;
            PremiumSubjectAdapter premiumSubjectAdapter = this.downloader;
            // Throws NullPointerException on a null holder before anything is launched.
            premiumSubjectAdapter.getClass();
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OpenPdfOrDownload(this.context, baseUrl, premiumSubjectAdapter).run(cont));
            // The dialog is dismissed as soon as the launch call returns.
            premiumSubjectAdapter.dismiss();
        } else {
            this.downloader.dismiss();
            Toast.makeText(this.context, "No Syllabus found", 0).show();
        }
        return Unit.INSTANCE;
    }
}
