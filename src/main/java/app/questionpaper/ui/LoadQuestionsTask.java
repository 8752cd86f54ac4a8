package app.questionpaper.ui;

import adapters.AdAdapter;
import databinding.AdditionalQABinding;
import app.resources2.StringIds;

import adapters.QuestionPaperAdapter;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity;
import com.branovik.assamboardsolutions.models.questionpaper.Data;
import com.branovik.assamboardsolutions.models.questionpaper.QuestionPaperModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * Fills the question list from an API result and switches between the list and the no-data layout.
 */
public final class LoadQuestionsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String classId;

    public final int boardType;

    public final String heading;

    public final ShowQuestionsActivity activity;

    public final Response response;

    public final String year;

    public LoadQuestionsTask(Response apiResult, ShowQuestionsActivity showQuestionsActivity, String classId, int boardType, String year, String heading, Continuation continuation) {
        super(2, continuation);
        this.response = apiResult;
        this.activity = showQuestionsActivity;
        this.classId = classId;
        this.boardType = boardType;
        this.year = year;
        this.heading = heading;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each launch gets a new task that carries the same captured response, activity and filter
        // values.
        return new LoadQuestionsTask(this.response, this.activity, this.classId, this.boardType, this.year, this.heading, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke runs it straight away and always returns Unit.
        LoadQuestionsTask task = (LoadQuestionsTask) create((CoroutineScope) scope, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the resumed value is a failure result, it is rethrown before any view is touched.
        ResultKt.throwOnFailure(object);
        if (this.response.body() != null) {
            this.activity.dismissLoadingDialog();
            AdditionalQABinding arQuestionPaperBinding = this.activity.binding;
            // The task needs binding to be set; if it is null, the task stops with an exception.
            if (arQuestionPaperBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, which hides the no-data layout while data is present.
            arQuestionPaperBinding.noDataView.setVisibility(8);
            Config.INSTANCE.getLanguage(this.activity);
            // Titles and PDFs are collected in step, so index i in one list always belongs to
            // index i in the other.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // parseInt throws NumberFormatException on a non-numeric classId. Only "1" applies the
            // class and board filters; any other number filters by year alone.
            if (Integer.parseInt(this.classId) == 1) {
                Iterator<Data> iterator = ((QuestionPaperModel) this.response.body()).getData().iterator();
                while (iterator.hasNext()) {
                    Data next2 = iterator.next();
                    Config config = Config.INSTANCE;
                    // For this class, board type and board, an item also needs its own board to
                    // match the configured board. Both inner paths apply that same three-field
                    // test.
                    if (Intrinsics.areEqual(config.getClass(this.activity), "Class 10") && this.boardType == 1 && Intrinsics.areEqual(config.getBoard(this.activity), "ASSAM BOARD")) {
                        if (config.getClassInt(this.activity) > 10) {
                            if (Intrinsics.areEqual(next2.getYear(), this.year) && Intrinsics.areEqual(next2.getClass_name(), config.getClass(this.activity)) && Intrinsics.areEqual(config.getBoard(this.activity), next2.getBoard_name())) {
                                arrayList.add(next2.getTitle());
                                arrayList2.add(next2.getPdf());
                            }
                            // This continue skips the year-and-class-only test below, so a
                            // matching item is never added twice.
                            continue;
                        }
                        if (Intrinsics.areEqual(next2.getYear(), this.year) && Intrinsics.areEqual(next2.getClass_name(), config.getClass(this.activity)) && Intrinsics.areEqual(config.getBoard(this.activity), next2.getBoard_name())) {
                            arrayList.add(next2.getTitle());
                            arrayList2.add(next2.getPdf());
                        }
                        continue;
                    }
                    // For every other configuration the board is ignored.
                    if (Intrinsics.areEqual(next2.getYear(), this.year) && Intrinsics.areEqual(next2.getClass_name(), config.getClass(this.activity))) {
                        arrayList.add(next2.getTitle());
                        arrayList2.add(next2.getPdf());
                    }
                }
                // An empty result shows the no-data layout instead of an empty list.
                if (arrayList.size() > 0) {
                    // Only the classId 1 path passes a board-type flag; the other path always
                    // passes false.
                    boolean firstBoardType = this.boardType == 1;
                    QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(this.activity, arrayList, arrayList2, this.heading, firstBoardType);
                    Resources resources = this.activity.getResources();
                    // The ad unit id depends on the path: ads_m_native_id here and native_id for
                    // other classIds.
                    AdAdapter.Builder nativeAdLoader = AdAdapter.Builder.create(resources.getString(StringIds.ads_m_native_id), questionPaperAdapter);
                    int NATIVE_ADS_INTERVAL = AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL();
                    nativeAdLoader.setAdInterval(NATIVE_ADS_INTERVAL);
                    AdAdapter adAdapter = nativeAdLoader.build();
                    AdditionalQABinding aRQuestionPaperBinding = this.activity.binding;
                    if (aRQuestionPaperBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The refresh indicator is stopped before the adapter is attached, whichever
                    // adapter is chosen.
                    aRQuestionPaperBinding.refreshLayout.setRefreshing(false);
                    // When getStatus is true, the plain adapter is shown and the ad-wrapping
                    // adapter is built but not used.
                    if (Config.INSTANCE.getStatus(this.activity)) {
                        RecyclerView recyclerView2 = this.activity.recyclerView;
                        if (recyclerView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView2.setAdapter(questionPaperAdapter);
                    } else {
                        RecyclerView recyclerView = this.activity.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.setAdapter(adAdapter);
                    }
                } else {
                    this.activity.dismissLoadingDialog();
                    AdditionalQABinding aRQuestionPaperBinding2 = this.activity.binding;
                    if (aRQuestionPaperBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    aRQuestionPaperBinding2.noDataView.setVisibility(0);
                    AdditionalQABinding aRQuestionPaperBinding3 = this.activity.binding;
                    if (aRQuestionPaperBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    aRQuestionPaperBinding3.refreshLayout.setRefreshing(false);
                }
            } else {
                // Any classId other than 1 keeps every item whose year matches, regardless of
                // class or board.
                for (Data next : ((QuestionPaperModel) this.response.body()).getData()) {
                    if (Intrinsics.areEqual(next.getYear(), this.year)) {
                        arrayList.add(next.getTitle());
                        arrayList2.add(next.getPdf());
                    }
                }
                if (arrayList.size() > 0) {
                    QuestionPaperAdapter questionPaperAdapter2 = new QuestionPaperAdapter(this.activity, arrayList, arrayList2, this.heading, false);
                    Resources resources2 = this.activity.getResources();
                    AdAdapter.Builder nativeAdLoader2 = AdAdapter.Builder.create(resources2.getString(StringIds.native_id), questionPaperAdapter2);
                    int NATIVE_ADS_INTERVAL2 = AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL();
                    nativeAdLoader2.setAdInterval(NATIVE_ADS_INTERVAL2);
                    AdAdapter adAdapter2 = nativeAdLoader2.build();
                    AdditionalQABinding aRQuestionPaperBinding4 = this.activity.binding;
                    if (aRQuestionPaperBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    aRQuestionPaperBinding4.refreshLayout.setRefreshing(false);
                    if (Config.INSTANCE.getStatus(this.activity)) {
                        RecyclerView recyclerView3 = this.activity.recyclerView;
                        if (recyclerView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView3.setAdapter(questionPaperAdapter2);
                    } else {
                        RecyclerView recyclerView4 = this.activity.recyclerView;
                        if (recyclerView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView4.setAdapter(adAdapter2);
                    }
                } else {
                    this.activity.dismissLoadingDialog();
                    AdditionalQABinding aRQuestionPaperBinding5 = this.activity.binding;
                    if (aRQuestionPaperBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    aRQuestionPaperBinding5.noDataView.setVisibility(0);
                    AdditionalQABinding aRQuestionPaperBinding6 = this.activity.binding;
                    if (aRQuestionPaperBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    aRQuestionPaperBinding6.refreshLayout.setRefreshing(false);
                }
            }
        } else {
            // A null payload stops the refresh, dismisses the dialog and shows the no-data layout.
            AdditionalQABinding aRQuestionPaperBinding8 = this.activity.binding;
            if (aRQuestionPaperBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            aRQuestionPaperBinding8.refreshLayout.setRefreshing(false);
            this.activity.dismissLoadingDialog();
            AdditionalQABinding aRQuestionPaperBinding7 = this.activity.binding;
            if (aRQuestionPaperBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            aRQuestionPaperBinding7.noDataView.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
