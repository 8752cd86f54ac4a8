/*
 * Handles a fetched syllabus response for SubjectAdapter. On success it builds the PDF URL from
 * the first entry and launches OpenCachedPdf on the main dispatcher; otherwise it toasts with the
 * adapter's context. On both paths the adapter's progress dialog is cancelled if it is showing.
 * invoke runs a copy of the job made by create.
 */
package adapters;

import android.app.Dialog;
import android.widget.Toast;

import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;

import java.util.Objects;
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


public final class SyllabusFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubjectAdapter adapter;
    public final String baseUrl;
    public final Response<SyllabusModel> response;

    public SyllabusFetchJob(Response<SyllabusModel> response, SubjectAdapter adapter, String baseUrl, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.adapter = adapter;
        this.baseUrl = baseUrl;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SyllabusFetchJob(this.response, this.adapter, this.baseUrl, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SyllabusFetchJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null body throws NullPointerException here, so the progress dialog stays up in that
        // case.
        SyllabusModel syllabusModel = Objects.requireNonNull(this.response.body());
        SubjectAdapter subjectAdapter = this.adapter;
        // Only status 1 with at least one entry counts as success.
        if (syllabusModel.getStatus() == 1 && !syllabusModel.getData().isEmpty()) {
            // Only the first entry is used.
            String pdf = syllabusModel.getData().get(0).getPdf();
            // Plain concatenation: a baseUrl of "base/" and a pdf of "a.pdf" give "base/a.pdf".
            String pdfUrl = this.baseUrl + pdf;
            // getClass serves only as a null check on the adapter.
            subjectAdapter.getClass();
            // The launch uses its own scope, independent of this job, and the dialog is cancelled
            // without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OpenCachedPdf(subjectAdapter, pdfUrl).run(cont));
            Dialog dialog = subjectAdapter.progressDialog;
            // Cancel only when the dialog exists and is showing; a null or already closed dialog
            // is left alone.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } else {
            Dialog dialog = subjectAdapter.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            Toast.makeText(subjectAdapter.context, "No Syllabus found", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
