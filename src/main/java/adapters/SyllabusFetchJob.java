package adapters;

import android.app.Dialog;
import android.widget.Toast;

import com.branovik.assamboardsolutions.models.syllabus.Data;
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;

import java.util.Objects;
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
 * Handles a syllabus response for the subject list. It opens the first PDF or reports that none
 * exists, and closes the adapter's progress dialog either way.
 */
public final class SyllabusFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubjectAdapter adapter;
    public final String baseUrl;
    public final Response response;

    public SyllabusFetchJob(Response apiResult, SubjectAdapter subjectAdapter, String str, Continuation continuation2) {
        super(2, continuation2);
        this.response = apiResult;
        this.adapter = subjectAdapter;
        this.baseUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyllabusFetchJob(this.response, this.adapter, this.baseUrl, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyllabusFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null body throws before the status is checked.
        Object body = Objects.requireNonNull(this.response.body());
        SyllabusModel syllabusModel = (SyllabusModel) body;
        SubjectAdapter subjectAdapter = this.adapter;
        // Only status 1 with at least one entry counts as success.
        if (syllabusModel.getStatus() == 1 && !syllabusModel.getData().isEmpty()) {
            // Only the first entry is used.
            String pdf = ((Data) syllabusModel.getData().get(0)).getPdf();
            // This is plain concatenation, with no separator added between the base and the file
            // name.
            String baseUrl = this.baseUrl + pdf;
            // Throws NullPointerException on a null adapter before the launch.
            subjectAdapter.getClass();
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new OpenCachedPdf(subjectAdapter, baseUrl).run(cont));
            Dialog dialog = subjectAdapter.progressDialog;
            // The dialog may never have been created or may already be closed, so both cases are
            // checked.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } else {
            Dialog dialog2 = subjectAdapter.progressDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.cancel();
            }
            Toast.makeText(subjectAdapter.context, "No Syllabus found", 0).show();
        }
        return Unit.INSTANCE;
    }
}
