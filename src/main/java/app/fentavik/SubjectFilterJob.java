/*
 * Handles the subject list response: after closing the loading dialog, it keeps only the subjects
 * whose language, board and class names equal the chosen ones, ignoring case, and shows them
 * through a ContentAdapter. Matches are appended to the list passed in by the caller, which is
 * also the list the adapter receives. The empty view is shown when nothing matches or the server
 * list is empty, while an HTTP error or null body only produces a toast.
 */
package app.fentavik;

import adapters.ContentAdapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;


import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikSubjectActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_subject.FentaVikSubjectModel;
import com.branovik.assamboardsolutions.models.additional_q_a_subject.Data;



import databinding.AdditionalQABinding;


import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;




/**
 * Closes the loading dialog and shows the subjects that match the chosen language, board and class.
 */
public final class SubjectFilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FentaVikSubjectActivity activity;
    public final Response result;
    public final String language;
    public final String board;
    public final String className;
    /**
     * Matches are added to this list without clearing it first, so entries already in it stay and
     * also appear in the adapter.
     */
    public final List results;

    public SubjectFilterJob(FentaVikSubjectActivity activity, Response result, String language, String board, String className, List results, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
        this.language = language;
        this.board = board;
        this.className = className;
        this.results = results;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubjectFilterJob(activity, result, language, board, className, results, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SubjectFilterJob job = (SubjectFilterJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        FentaVikSubjectActivity activity = this.activity;
        // Failures while closing the dialog are swallowed so filtering still runs.
        try {
            Dialog loadingDialog = activity.loadingDialog;
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {}
        Response result = this.result;
        if (result.isSuccessful()) {
            Object body = result.body();
            if (body != null) {
                FentaVikSubjectModel model = (FentaVikSubjectModel) body;
                if (!model.getData().isEmpty()) {
                    List results = this.results;
                    Iterator<Data> iterator = model.getData().iterator();
                    while (iterator.hasNext()) {
                        Data subject = iterator.next();
                        // Lowercasing with Locale.ROOT keeps the comparison independent of the
                        // device language; for example "English" and "ENGLISH" both become
                        // "english" and match.
                        Locale locale = Locale.ROOT;
                        // A null chosen language throws here, and a subject whose language name or
                        // its getName value is null throws on the next line.
                        String languageLower = this.language.toLowerCase(locale);
                        String subjectLanguage = subject.getLang_name().getName().toLowerCase(locale);
                        if (Intrinsics.areEqual(languageLower, subjectLanguage)) {
                            String boardLower = board.toLowerCase(locale);
                            String subjectBoard = subject.getBoard_name().getName().toLowerCase(locale);
                            if (Intrinsics.areEqual(boardLower, subjectBoard)) {
                                String className = this.className;
                                // The class is only checked after language and board match, so a
                                // null class name throws only when some subject gets that far.
                                Intrinsics.checkNotNull(className);
                                String classLower = className.toLowerCase(locale);
                                String subjectClass = subject.getClass_name().getName().toLowerCase(locale);
                                if (Intrinsics.areEqual(classLower, subjectClass)) {
                                    results.add(subject);
                                }
                            }
                        }
                    }
                    AdditionalQABinding binding = activity.binding;
                    // The adapter is set even when no subject matched, so an earlier list on the
                    // recycler view is replaced by an empty one.
                    ContentAdapter adapter = new ContentAdapter(activity, results, 6);
                    binding.recyclerView.setAdapter(adapter);
                    if (!results.isEmpty()) {
                        activity.binding.noDataView.setVisibility(View.GONE);
                    } else {
                        activity.binding.noDataView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty server list shows the empty view and a toast but keeps any adapter
                    // set before.
                    activity.binding.noDataView.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "No data", Toast.LENGTH_SHORT).show();
                }
            } else {
                // On these failure paths the empty view keeps whatever visibility it had.
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
