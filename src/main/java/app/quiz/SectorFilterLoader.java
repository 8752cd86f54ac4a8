/*
 * Coroutine body that turns a fetched quiz-sector response into the sector screen's list. It
 * closes the loading dialog. It then walks every returned item and appends to the caller's shared
 * list each one whose language, board, class and subject ids all equal those it was built with. A
 * non-empty list is shown in the recycler view through a ContentAdapter. A failed or bodiless
 * response, an empty item list or an empty shared list instead makes the empty-state animation
 * visible. The binding must be set on every path that reaches the view.
 */
package app.quiz;







import layouts.SectorBinding;


import adapters.ContentAdapter;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovik.assamboardsolutions.activities.quiz.SectorActivity;
import com.branovik.assamboardsolutions.models.quiz_sector.Data;
import com.branovik.assamboardsolutions.models.quiz_sector.QuizSector;


import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;


public final class SectorFilterLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SectorActivity activity;
    public final Response response;

    public final int languageId;
    public final int boardId;
    public final int classId;
    public final int subjectId;
    /**
     * Shared mutable reference whose element must be a List. Matches are appended to it, so items
     * already in it are kept and count toward the non-empty check.
     */
    public final Ref.ObjectRef filtered;

    public SectorFilterLoader(SectorActivity sectorActivity, Response response, int languageId,
                              int boardId, int classId, int subjectId, Ref.ObjectRef filtered, Continuation continuation) {
        super(2, continuation);
        this.activity = sectorActivity;

        this.response = response;

        this.languageId = languageId;
        this.boardId = boardId;
        this.classId = classId;
        this.subjectId = subjectId;
        this.filtered = filtered;

    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy carries every filter id and the same shared reference, so all instances add to
        // one list.
        return new SectorFilterLoader(this.activity, this.response, this.languageId, this.boardId, this.classId, this.subjectId, this.filtered, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs at once on a new instance, and Unit is returned because the body never
        // suspends.
        SectorFilterLoader sectorFilterLoader = (SectorFilterLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        sectorFilterLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SectorActivity sectorActivity = this.activity;
        sectorActivity.getClass();
        // Any exception while cancelling the dialog is ignored, so the response is still handled.
        try {
            Dialog dialog = sectorActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception e) {
        }
        Response apiResult = this.response;
        if (apiResult.isSuccessful() && apiResult.body() != null) {
            if (!((QuizSector) apiResult.body()).getData().isEmpty()) {
                Intrinsics.checkNotNull(apiResult.body());
                Iterator<Data> it = ((QuizSector) apiResult.body()).getData().iterator();
                while (it.hasNext()) {
                    Data data = it.next();

                    int language_id = data.getLanguage_id();
                    int board_id = data.getBoard_id();
                    int class_id = data.getClass_id();

                    // Only the language, board and class ids are logged; the subject id is
                    // compared but not logged.
                    Log.d("ORLAN", "getData: " + language_id + " " + board_id + " " + class_id);

                    // All four ids must match. For example, a loader built with ids 1, 2, 10 and 5
                    // skips an item with ids 1, 2, 10 and 6.
                    if (this.languageId == data.getLanguage_id() && this.boardId == data.getBoard_id() && this.classId == data.getClass_id() && this.subjectId == data.getSubject_id()) {
                        ((List) this.filtered.element).add(data);
                    }
                }
                // Checks the whole shared list, not only the matches added in this pass.
                if (!((Collection) this.filtered.element).isEmpty()) {
                    SectorBinding binding = sectorActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    List list = (List) this.filtered.element;
                    ContentAdapter contentAdapter = new ContentAdapter(sectorActivity, list, 9);
                    recyclerView.setAdapter(contentAdapter);
                } else {
                    SectorBinding binding = sectorActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LottieAnimationView lottieAnimationView = binding.emptyAnimation;
                    lottieAnimationView.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached when the server returned an empty item list.
                SectorBinding binding = sectorActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = binding.emptyAnimation;
                lottieAnimationView.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the call failed or the body was null.
            SectorBinding binding = sectorActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView = binding.emptyAnimation;
            lottieAnimationView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
