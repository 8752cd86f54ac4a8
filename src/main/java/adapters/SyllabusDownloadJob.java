/*
 * Handles a fetched syllabus response for PremiumSubjectAdapter. On success it builds the PDF URL
 * from the first entry and launches OpenPdfOrDownload on the main dispatcher; otherwise it shows a
 * toast. The adapter's dismiss is called on both paths. When launched as a Function2, invoke
 * copies the job through create and runs the copy.
 */
package adapters;

import android.content.Context;
import android.widget.Toast;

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
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Response;
import kotlinx.coroutines.Dispatchers;

public final class SyllabusDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public final Context context;
    public final PremiumSubjectAdapter holder;
    public final Response<SyllabusModel> response;

    public SyllabusDownloadJob(Response<SyllabusModel> response, PremiumSubjectAdapter holder, String baseUrl, Context context, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.holder = holder;
        this.baseUrl = baseUrl;
        this.context = context;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SyllabusDownloadJob(this.response, this.holder, this.baseUrl, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyllabusDownloadJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null body throws NullPointerException here, before either branch, so dismiss is not
        // called in that case.
        SyllabusModel syllabusModel = Objects.requireNonNull(this.response.body());
        // Only status 1 with at least one entry counts as success. Anything else dismisses the
        // dialog and shows the toast.
        if (syllabusModel.getStatus() == 1 && !syllabusModel.getData().isEmpty()) {
            // Only the first entry is used.
            String pdf = syllabusModel.getData().get(0).getPdf();
            // Plain concatenation: a baseUrl of "base/" and a pdf of "a.pdf" give "base/a.pdf".
            String pdfUrl = this.baseUrl + pdf;
            PremiumSubjectAdapter premiumSubjectAdapter = this.holder;
            // getClass acts only as a null check, throwing before the launch if the adapter is
            // null.
            premiumSubjectAdapter.getClass();
            // The launch uses a new scope rather than this job's, so the coroutine is not
            // cancelled with this job. dismiss runs right away instead of waiting for the PDF
            // step.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OpenPdfOrDownload(this.context, pdfUrl, premiumSubjectAdapter).run(cont));
            premiumSubjectAdapter.dismiss();
        } else {
            this.holder.dismiss();
            Toast.makeText(this.context, "No Syllabus found", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
