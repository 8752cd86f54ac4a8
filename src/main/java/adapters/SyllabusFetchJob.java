package adapters;

import android.app.Dialog;
import android.widget.Toast;

import com.branovik.assamboardsolutions.models.syllabus.Data;
import com.branovik.assamboardsolutions.models.syllabus.SyllabusModel;

import java.util.Objects;

import continuation.ContinuationImpl;
import core.UnitValue;
import coroutine.Continuation2;
import dispatch.Dispatchers;
import dispatch.LaunchScope;
import functions.SuspendFunction2;
import intrinsics.ViewModelFactoryHelper;
import loaders.DispatcherLoader;
import network.ApiResult;
import result.ResultUtils;
import scheduling.DefaultScheduler;

/**
 * Handles a syllabus response for the subject list. It opens the first PDF or reports that none
 * exists, and closes the adapter's progress dialog either way.
 */
public final class SyllabusFetchJob extends ContinuationImpl implements SuspendFunction2 {
    public final SubjectAdapter adapter;
    public final String baseUrl;
    public final ApiResult response;

    public SyllabusFetchJob(ApiResult apiResult, SubjectAdapter subjectAdapter, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.response = apiResult;
        this.adapter = subjectAdapter;
        this.baseUrl = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SyllabusFetchJob(this.response, this.adapter, this.baseUrl, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyllabusFetchJob) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // A null body throws before the status is checked.
        Object body = Objects.requireNonNull(this.response.data);
        SyllabusModel syllabusModel = (SyllabusModel) body;
        SubjectAdapter subjectAdapter = this.adapter;
        // Only status 1 counts as success.
        if (syllabusModel.getStatus() == 1) {
            // Only the first entry is used, and an empty list throws.
            String pdf = ((Data) syllabusModel.getData().get(0)).getPdf();
            // This is plain concatenation, with no separator added between the base and the file
            // name.
            String baseUrl = this.baseUrl + pdf;
            // Throws NullPointerException on a null adapter before the launch.
            subjectAdapter.getClass();
            DefaultScheduler defaultScheduler = Dispatchers.instance;
            ViewModelFactoryHelper.launch(ViewModelFactoryHelper.createContext(DispatcherLoader.instance), null, new OpenCachedPdf(subjectAdapter, baseUrl, null), 3);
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
        return UnitValue.INSTANCE;
    }
}
