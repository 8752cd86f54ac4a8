/*
 * Turns a Retrofit question-paper response into the list on the activity's screen. The body's
 * items are filtered by year, and for paper type 1 also by class and sometimes board, with titles
 * and PDF links collected into parallel lists. A non-empty result installs a QuestionPaperAdapter,
 * either directly or wrapped in a native-ad AdAdapter, depending on the Config status. An empty
 * result or a null body shows the no-data view instead. Every outcome dismisses the loading dialog
 * and stops the refresh indicator.
 */
package app.questionpaper.ui;

import adapters.AdAdapter;
import databinding.AdditionalQABinding;
import app.resources2.StringIds;

import adapters.QuestionPaperAdapter;

import android.content.res.Resources;
import android.view.View;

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

public final class LoadQuestionsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Numeric string, parsed only when filtering starts; a non-numeric value throws at that point.
     */
    public final String paperType;

    /**
     * A value of 1 enables the board-checked filter for Class 10 and marks the adapter as premium.
     */
    public final int option;

    /**
     * Passed unchanged to every QuestionPaperAdapter built here.
     */
    public final String pdfLink;

    public final ShowQuestionsActivity activity;

    public final Response response;

    /**
     * Compared with each item's year through Intrinsics.areEqual, which is null-safe equality.
     */
    public final String year;

    public LoadQuestionsTask(Response response, ShowQuestionsActivity activity, String paperType, int option, String year, String pdfLink, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.activity = activity;
        this.paperType = paperType;
        this.option = option;
        this.year = year;
        this.pdfLink = pdfLink;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies every captured value, so the new instance filters the same response for the same
        // activity.
        return new LoadQuestionsTask(this.response, this.activity, this.paperType, this.option, this.year, this.pdfLink, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs once on the new instance and never suspends, so invoke returns only after
        // the screen is updated.
        LoadQuestionsTask task = (LoadQuestionsTask) create((CoroutineScope) scope, (Continuation) continuation);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Retrofit gives a null body for unsuccessful responses; that case goes to the final else
        // branch.
        if (this.response.body() != null) {
            this.activity.dismissLoadingDialog();
            AdditionalQABinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The no-data layout is hidden while data is present.
            binding.noDataView.setVisibility(View.GONE);
            Config.INSTANCE.getLanguage(this.activity);
            // titles and pdfs stay parallel: both are always appended together, so index i in each
            // belongs to the same item.
            ArrayList titles = new ArrayList();
            ArrayList pdfs = new ArrayList();
            // parseInt throws NumberFormatException on a non-numeric paperType. Only "1" applies the
            // class and board filters; any other number filters by year alone.
            if (Integer.parseInt(this.paperType) == 1) {
                Iterator<Data> iterator = ((QuestionPaperModel) this.response.body()).getData().iterator();
                while (iterator.hasNext()) {
                    Data item = iterator.next();
                    Config config = Config.INSTANCE;
                    // The item's board must also match the stored board only when the stored class
                    // is "Class 10", option is 1 and the stored board equals that constant.
                    // Otherwise the year and class are enough. Example: with option 2, an item of
                    // the right year and class is kept whatever its board. Config values are read
                    // again for every item.
                    if (Intrinsics.areEqual(config.getClass(this.activity), "Class 10") && this.option == 1 && Intrinsics.areEqual(config.getBoard(this.activity), "ASSAM BOARD")) {
                        if (config.getClassInt(this.activity) > 10) {
                            if (Intrinsics.areEqual(item.getYear(), this.year) && Intrinsics.areEqual(item.getClass_name(), config.getClass(this.activity)) && Intrinsics.areEqual(config.getBoard(this.activity), item.getBoard_name())) {
                                titles.add(item.getTitle());
                                pdfs.add(item.getPdf());
                            }
                            continue;
                        }
                        if (Intrinsics.areEqual(item.getYear(), this.year) && Intrinsics.areEqual(item.getClass_name(), config.getClass(this.activity)) && Intrinsics.areEqual(config.getBoard(this.activity), item.getBoard_name())) {
                            titles.add(item.getTitle());
                            pdfs.add(item.getPdf());
                        }
                        continue;
                    }
                    // Fallback filter: year and class only, with no board check.
                    if (Intrinsics.areEqual(item.getYear(), this.year) && Intrinsics.areEqual(item.getClass_name(), config.getClass(this.activity))) {
                        titles.add(item.getTitle());
                        pdfs.add(item.getPdf());
                    }
                }
                if (titles.size() > 0) {
                    // Only the paper type 1 path passes a premium flag; the other path always
                    // passes false.
                    boolean premium = this.option == 1;
                    QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(this.activity, titles, pdfs, this.pdfLink, premium);
                    Resources resources = this.activity.getResources();
                    // The ad unit id depends on the path: ads_m_native_id here and native_id for
                    // other paper types.
                    AdAdapter.Builder nativeAdLoader = AdAdapter.Builder.create(resources.getString(StringIds.ads_m_native_id), questionPaperAdapter);
                    nativeAdLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
                    // The ad-wrapped adapter is built even when the status check below selects the
                    // plain one.
                    AdAdapter adAdapter = nativeAdLoader.build();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    // A true status shows the plain list without ads; false shows the list wrapped
                    // with native ads.
                    if (Config.INSTANCE.getStatus(this.activity)) {
                        RecyclerView recyclerView = this.activity.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.setAdapter(questionPaperAdapter);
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
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no matches, the RecyclerView's adapter is left as it was, so any
                    // earlier list stays attached under the no-data view.
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
            } else {
                // Any paper type other than 1 keeps every item whose year matches, regardless of
                // class or board.
                for (Data next : ((QuestionPaperModel) this.response.body()).getData()) {
                    if (Intrinsics.areEqual(next.getYear(), this.year)) {
                        titles.add(next.getTitle());
                        pdfs.add(next.getPdf());
                    }
                }
                if (titles.size() > 0) {
                    QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(this.activity, titles, pdfs, this.pdfLink, false);
                    Resources resources = this.activity.getResources();
                    // Same assembly as paper type 1 but with the native_id ad unit; the status
                    // rule that follows chooses between the plain and ad-wrapped adapters in the
                    // same way.
                    AdAdapter.Builder nativeAdLoader = AdAdapter.Builder.create(resources.getString(StringIds.native_id), questionPaperAdapter);
                    nativeAdLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
                    AdAdapter adAdapter = nativeAdLoader.build();
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    if (Config.INSTANCE.getStatus(this.activity)) {
                        RecyclerView recyclerView = this.activity.recyclerView;
                        if (recyclerView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                        recyclerView.setAdapter(questionPaperAdapter);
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
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.noDataView.setVisibility(View.VISIBLE);
                    binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
            }
        } else {
            // For a null body the refresh stops before the dialog is dismissed, and the
            // RecyclerView is left untouched.
            AdditionalQABinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.refreshLayout.setRefreshing(false);
            this.activity.dismissLoadingDialog();
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.noDataView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
