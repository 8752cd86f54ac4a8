/*
 * Applies a finished subject-list API response to a BeldeFenSubjectActivity, keeping only subjects
 * that match a chosen language, board and class. After closing the loading dialog, it filters a
 * successful non-empty data list into the caller-supplied list, which then backs a ContentAdapter
 * in the RecyclerView. The no-data view is then hidden or shown depending on whether any item
 * matched. A server list that is already empty shows the no-data view plus a "No data" toast. A
 * missing body or failed response only shows a "Something went wrong" toast.
 */
package app.beldefen.loader;






import adapters.ContentAdapter;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenSubjectActivity;
import com.branovik.assamboardsolutions.models.chapter_summary_subject.BeldeFenSubjectModel;
import com.branovik.assamboardsolutions.models.chapter_summary_subject.Data;

import databinding.AdditionalQABinding;


import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;



public final class BeldeFenSubjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeldeFenSubjectActivity activity;
    public final Response result;
    public final String language;
    public final String board;
    public final String className;
    /**
     * Caller-owned list that receives matches; it is appended to without being cleared, so entries
     * already in it stay and are shown too.
     */
    public final List filtered;

    public BeldeFenSubjectLoader(BeldeFenSubjectActivity beldeFenSubjectActivity, Response apiResult, String language, String board, String className, List filtered, Continuation completion) {
        super(2, completion);
        this.activity = beldeFenSubjectActivity;
        this.result = apiResult;
        this.language = language;
        this.board = board;
        this.className = className;
        this.filtered = filtered;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenSubjectLoader(this.activity, this.result, this.language, this.board, this.className, this.filtered, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh copy and runs it at once; nothing suspends, so Unit is returned
        // directly.
        BeldeFenSubjectLoader beldeFenSubjectLoader = (BeldeFenSubjectLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenSubjectLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        BeldeFenSubjectActivity beldeFenSubjectActivity = this.activity;
        beldeFenSubjectActivity.getClass();
        // Any exception while closing the dialog is ignored so the response is still applied.
        try {
            Dialog dialog = beldeFenSubjectActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignored) {
        }
        Response apiResult = this.result;
        // Success means an HTTP status from 200 to 299; other statuses only produce the error
        // toast.
        if (apiResult.isSuccessful()) {
            Object body = apiResult.body();
            if (body != null) {
                List list = this.filtered;
                BeldeFenSubjectModel beldeFenSubjectModel = (BeldeFenSubjectModel) body;
                if (!beldeFenSubjectModel.getData().isEmpty()) {
                    // Keep only the entries matching the selected language, board and class
                    for (Data data : beldeFenSubjectModel.getData()) {
                        String langName = data.getLang_name().getName();
                        String boardName = data.getBoard_name().getName();
                        String clsName = data.getClass_name().getName();
                        // Logs the three names of every server entry, matched or not, under the
                        // DEVTAG tag.
                        Log.d("DEVTAG", "getData: " + langName + " " + boardName + " " + clsName);
                        // Both sides are lower-cased with Locale.ROOT, making the match
                        // case-insensitive and independent of the device language; for example
                        // "English" and "ENGLISH" both become "english" and match.
                        Locale locale = Locale.ROOT;
                        String wantedLanguage = this.language.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(wantedLanguage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String itemLanguage = data.getLang_name().getName().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(itemLanguage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        // The checks are nested, so board is compared only after the language
                        // matches, and class only after the board matches as well.
                        if (Intrinsics.areEqual(wantedLanguage, itemLanguage)) {
                            String wantedBoard = this.board.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(wantedBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String itemBoard = data.getBoard_name().getName().toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(itemBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (Intrinsics.areEqual(wantedBoard, itemBoard)) {
                                String wantedClassValue = this.className;
                                // className must be non-null once language and board match, or
                                // this throws; language and board are lower-cased for every entry,
                                // so they must be non-null too.
                                Intrinsics.checkNotNull(wantedClassValue);
                                String wantedClass = wantedClassValue.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(wantedClass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                String itemClass = data.getClass_name().getName().toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(itemClass, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (Intrinsics.areEqual(wantedClass, itemClass)) {
                                    list.add(data);
                                }
                            }
                        }
                    }
                    AdditionalQABinding binding = beldeFenSubjectActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The adapter is set even when nothing matched, so the list is replaced by an
                    // empty one in that case; the no-data view below makes that visible.
                    ContentAdapter contentAdapter = new ContentAdapter(beldeFenSubjectActivity, list, 8);
                    binding.recyclerView.setAdapter(contentAdapter);
                    // Each visibility branch returns at once, so the final return is only reached
                    // on the toast paths.
                    if (!list.isEmpty()) {
                        AdditionalQABinding filledBinding = beldeFenSubjectActivity.binding;
                        if (filledBinding != null) {
                            filledBinding.noDataView.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AdditionalQABinding emptyBinding = beldeFenSubjectActivity.binding;
                    if (emptyBinding != null) {
                        emptyBinding.noDataView.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached only when the server sent an empty list: the no-data view is shown as
                // well as the toast, and the RecyclerView keeps its previous adapter.
                AdditionalQABinding noDataBinding = beldeFenSubjectActivity.binding;
                if (noDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noDataBinding.noDataView.setVisibility(View.VISIBLE);
                Toast.makeText(beldeFenSubjectActivity, "No data", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(beldeFenSubjectActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(beldeFenSubjectActivity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
