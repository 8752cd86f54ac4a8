package app.fentavik;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.widget.Toast;

import checks.KotlinChecks;

import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikSubjectActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_subject.FentaVikSubjectModel;
import com.branovik.assamboardsolutions.models.additional_q_a_subject.Data;

import continuations.Continuation2;

import core.UnitValue;

import databinding.AdditionalQABinding;

import functions.TwoArgFunction;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import network.ApiResult;

import results.ResultUtils;

import tasks.SuspendBody;

/**
 * Closes the loading dialog and shows the subjects that match the chosen language, board and class.
 */
public final class SubjectFilterJob extends SuspendBody implements TwoArgFunction {
    public final FentaVikSubjectActivity activity;
    public final ApiResult result;
    public final String language;
    public final String board;
    public final String className;
    /**
     * Matches are appended to this caller-supplied list. This job never clears it.
     */
    public final List results;

    public SubjectFilterJob(FentaVikSubjectActivity activity, ApiResult result, String language, String board, String className, List results, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
        this.language = language;
        this.board = board;
        this.className = className;
        this.results = results;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new SubjectFilterJob(activity, result, language, board, className, results, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubjectFilterJob job = (SubjectFilterJob) create(scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // If the resumed state is a failure, this rethrows it.
        ResultUtils.throwOnFailure(state);
        FentaVikSubjectActivity activity = this.activity;
        // Any exception from closing the dialog is swallowed, so filtering still runs.
        try {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {}
        ApiResult result = this.result;
        if (result.rawResponse.isSuccessful()) {
            Object body = result.body;
            if (body != null) {
                FentaVikSubjectModel model = (FentaVikSubjectModel) body;
                // The data list is assumed non-null. An empty list shows the empty view and a
                // toast, and leaves the adapter unchanged.
                if (!((Collection) model.getData()).isEmpty()) {
                    List results = this.results;
                    Iterator<Data> iterator = model.getData().iterator();
                    while (iterator.hasNext()) {
                        Data subject = iterator.next();
                        Locale locale = Locale.ROOT;
                        // Matching ignores case. Language, board and class must all equal the
                        // subject's names to keep it.
                        String languageLower = this.language.toLowerCase(locale);
                        // Each subject's language, board and class objects and their names are
                        // assumed non-null.
                        String subjectLanguage = subject.getLang_name().getName().toLowerCase();
                        if (KotlinChecks.areEqual(languageLower, subjectLanguage)) {
                            String boardLower = board.toLowerCase();
                            String subjectBoard = subject.getBoard_name().getName().toLowerCase(locale);
                            if (KotlinChecks.areEqual(boardLower, subjectBoard)) {
                                String className = this.className;
                                // A null class name throws here, but only once a subject's
                                // language and board have both matched.
                                KotlinChecks.checkNotNull(className);
                                String classLower = className.toLowerCase();
                                String subjectClass = subject.getClass_name().getName().toLowerCase(locale);
                                if (KotlinChecks.areEqual(classLower, subjectClass)) {
                                    results.add(subject);
                                }
                            }
                        }
                    }
                    AdditionalQABinding binding = activity.binding;
                    // The adapter is set even when nothing matched. The empty view then follows
                    // the size of results.
                    ContentAdapter adapter = new ContentAdapter(activity, results, 6);
                    binding.recyclerView.setAdapter(adapter);
                    if (!((Collection) results).isEmpty()) {
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        activity.binding.emptyView.setVisibility(8);
                    } else {
                        activity.binding.emptyView.setVisibility(0);
                    }
                } else {
                    activity.binding.emptyView.setVisibility(0);
                    Toast.makeText(activity, "No data", 0).show();
                }
            } else {
                Toast.makeText(activity, "Something went wrong", 0).show();
            }
        } else {
            Toast.makeText(activity, "Something went wrong", 0).show();
        }
        return UnitValue.INSTANCE;
    }
}
