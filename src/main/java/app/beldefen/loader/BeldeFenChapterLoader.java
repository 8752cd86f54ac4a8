/*
 * Turns a finished chapter-list API response into the screen of a BeldeFenChapterActivity in one
 * non-suspending coroutine step. It reads the response body. When the model holds a data list, it
 * fills two parallel lists of chapter titles and PDF values and builds a QuestionPaperAdapter from
 * them plus the configured PDF base link. It then wraps that adapter in an AdAdapter, and
 * Config.getStatus picks which of the two adapters the RecyclerView gets. A null data list instead
 * only shows the activity's no-data view.
 */
package app.beldefen.loader;




import android.view.View;

import app.resources2.StringIds;


import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity;
import com.branovik.assamboardsolutions.models.chapter_summary_content.BeldeFenContentModel;
import com.branovik.assamboardsolutions.models.chapter_summary_content.Data;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import adapters.AdAdapter;

import adapters.QuestionPaperAdapter;

import databinding.AdditionalQABinding;





import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;


public final class BeldeFenChapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final BeldeFenChapterActivity activity;

    public BeldeFenChapterLoader(Response apiResult, BeldeFenChapterActivity beldeFenChapterActivity, Continuation completion) {
        super(2, completion);
        this.result = apiResult;
        this.activity = beldeFenChapterActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenChapterLoader(this.result, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh copy through create and runs invokeSuspend on it at once; the
        // body never suspends, so Unit is returned directly.
        BeldeFenChapterLoader beldeFenChapterLoader = (BeldeFenChapterLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenChapterLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // Rethrows if the incoming result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(state);
        Response apiResult = this.result;
        Object body = apiResult.body();
        // A response without a body, such as an error response, fails here with a
        // NullPointerException rather than reaching the views.
        Intrinsics.checkNotNull(body);
        List<Data> data = ((BeldeFenContentModel) body).getData();
        BeldeFenChapterActivity beldeFenChapterActivity = this.activity;
        // Only a null data list counts as no data; an empty list still takes the adapter path
        // below, hiding the no-data view and showing an empty list.
        if (data != null) {
            beldeFenChapterActivity.getClass();
            AdditionalQABinding binding = beldeFenChapterActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.noDataView.setVisibility(View.GONE);
            // Titles and PDFs are filled in the same loop, so both lists have the same length and
            // index i of each comes from the same Data item.
            ArrayList titles = new ArrayList();
            ArrayList pdfs = new ArrayList();
            Object currentBody = apiResult.body();
            Intrinsics.checkNotNull(currentBody);
            for (Data item : ((BeldeFenContentModel) currentBody).getData()) {
                titles.add(item.getChapter_title());
                pdfs.add(item.getPdf());
            }
            Config config = Config.INSTANCE;
            String pdfLinkBeldeFen = config.getPdfLinkBeldeFen();
            beldeFenChapterActivity.getIntent().getIntExtra("isShowPremium", 0);
            QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(beldeFenChapterActivity, titles, pdfs, pdfLinkBeldeFen, false);
            // Builds the ad-wrapping adapter around the plain list, using the native ad unit id
            // from string resources and the interval from AdsConfig.
            AdAdapter.Builder adBuilder = AdAdapter.Builder.create(beldeFenChapterActivity.getResources().getString(StringIds.native_id), questionPaperAdapter);
            adBuilder.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter adAdapter = adBuilder.build();
            AdditionalQABinding refreshBinding = beldeFenChapterActivity.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Stops the refresh indicator once the lists are ready, before either adapter is
            // attached.
            refreshBinding.refreshLayout.setRefreshing(false);
            // Premium users get the plain list, everyone else the list with native ads
            if (config.getStatus(beldeFenChapterActivity)) {
                // Both adapters are built before this choice, so the one not chosen is simply
                // dropped.
                AdditionalQABinding listBinding = beldeFenChapterActivity.binding;
                if (listBinding != null) {
                    listBinding.recyclerView.setAdapter(questionPaperAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AdditionalQABinding adBinding = beldeFenChapterActivity.binding;
                if (adBinding != null) {
                    adBinding.recyclerView.setAdapter(adAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            beldeFenChapterActivity.getClass();
            AdditionalQABinding emptyBinding = beldeFenChapterActivity.binding;
            if (emptyBinding != null) {
                emptyBinding.noDataView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
