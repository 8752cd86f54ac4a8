package app.beldefen.loader;






import adapters.ContentAdapter;

import android.app.Dialog;
import android.util.Log;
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
import network.ApiResult;



public final class BeldeFenSubjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BeldeFenSubjectActivity activity;
    public final ApiResult result;
    public final String language;
    public final String board;
    public final String className;
    public final List filtered;

    public BeldeFenSubjectLoader(BeldeFenSubjectActivity beldeFenSubjectActivity, ApiResult apiResult, String language, String board, String className, List filtered, Continuation completion) {
        super(2, completion);
        this.activity = beldeFenSubjectActivity;
        this.result = apiResult;
        this.language = language;
        this.board = board;
        this.className = className;
        this.filtered = filtered;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenSubjectLoader(this.activity, this.result, this.language, this.board, this.className, this.filtered, completion);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        BeldeFenSubjectLoader beldeFenSubjectLoader = (BeldeFenSubjectLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenSubjectLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        int viewType = BeldeFenSubjectActivity.VIEW_TYPE;
        BeldeFenSubjectActivity beldeFenSubjectActivity = this.activity;
        beldeFenSubjectActivity.getClass();
        try {
            Dialog dialog = beldeFenSubjectActivity.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception ignored) {
        }
        ApiResult apiResult = this.result;
        if (apiResult.status.isSuccess()) {
            Object body = apiResult.value;
            if (body != null) {
                List list = this.filtered;
                BeldeFenSubjectModel beldeFenSubjectModel = (BeldeFenSubjectModel) body;
                if (!beldeFenSubjectModel.getData().isEmpty()) {
                    // Keep only the entries matching the selected language, board and class
                    for (Data data : beldeFenSubjectModel.getData()) {
                        String langName = data.getLang_name().getName();
                        String boardName = data.getBoard_name().getName();
                        String clsName = data.getClass_name().getName();
                        Log.d("DEVTAG", "getData: " + langName + " " + boardName + " " + clsName);
                        Locale locale = Locale.ROOT;
                        String wantedLanguage = this.language.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(wantedLanguage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String itemLanguage = data.getLang_name().getName().toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(itemLanguage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (Intrinsics.areEqual(wantedLanguage, itemLanguage)) {
                            String wantedBoard = this.board.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(wantedBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String itemBoard = data.getBoard_name().getName().toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(itemBoard, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (Intrinsics.areEqual(wantedBoard, itemBoard)) {
                                String wantedClassValue = this.className;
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
                    AdditionalQABinding fentaVikBinding = beldeFenSubjectActivity.binding;
                    if (fentaVikBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ContentAdapter contentAdapter = new ContentAdapter(beldeFenSubjectActivity, list, 8);
                    fentaVikBinding.recyclerView.setAdapter(contentAdapter);
                    if (!list.isEmpty()) {
                        AdditionalQABinding filledBinding = beldeFenSubjectActivity.binding;
                        if (filledBinding != null) {
                            filledBinding.noDataView.setVisibility(8);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AdditionalQABinding emptyBinding = beldeFenSubjectActivity.binding;
                    if (emptyBinding != null) {
                        emptyBinding.noDataView.setVisibility(0);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AdditionalQABinding noDataBinding = beldeFenSubjectActivity.binding;
                if (noDataBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                noDataBinding.noDataView.setVisibility(0);
                Toast.makeText(beldeFenSubjectActivity, "No data", 0).show();
            } else {
                Toast.makeText(beldeFenSubjectActivity, "Something went wrong", 0).show();
            }
        } else {
            Toast.makeText(beldeFenSubjectActivity, "Something went wrong", 0).show();
        }
        return Unit.INSTANCE;
    }
}
