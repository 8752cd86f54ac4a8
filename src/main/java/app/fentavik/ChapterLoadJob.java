/*
 * Runs as a coroutine body once a chapter list response has arrived: invoke builds a fresh job
 * through create and runs invokeSuspend directly, which reads the response body and fills the
 * activity's recycler view. Titles and PDF names are copied into two index-aligned lists that feed
 * the adapter, which is either used directly or wrapped by a native-ad adapter. A response with a
 * null body makes the job throw at the not-null check instead of showing the empty view.
 */
package app.fentavik;

import adapters.QuestionPaperAdapter;

import adapters.AdAdapter;

import android.view.View;


import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_content.FentaVikContentModel;
import com.branovik.assamboardsolutions.models.additional_q_a_content.Data;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;




import java.util.ArrayList;
import java.util.List;



import app.resources2.StringIds;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;



/**
 * Shows the loaded chapters in the additional Q&A chapter screen, or the empty view when there are none.
 */
public final class ChapterLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response result;
    public final FentaVikChapterActivity activity;

    /**
     * The arity 2 passed to SuspendLambda matches the two arguments invoke takes.
     */
    public ChapterLoadJob(Response result, FentaVikChapterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChapterLoadJob(result, activity, continuation);
    }

    /**
     * The value returned by invokeSuspend is dropped and Unit is returned; Unit is also the state
     * passed in, so throwOnFailure does not throw on this path.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChapterLoadJob job = (ChapterLoadJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        Response result = this.result;
        Object body = result.body();
        Intrinsics.checkNotNull(body);
        List<Data> data = ((FentaVikContentModel) body).getData();
        FentaVikChapterActivity activity = this.activity;
        // A non-null but empty list still hides the empty view and sets an adapter with no rows.
        if (data != null) {
            activity.binding.noDataView.setVisibility(View.GONE);
            // Entry i of titles and entry i of pdfs come from the same chapter, so the adapter can
            // pair them by position.
            ArrayList titles = new ArrayList<>();
            ArrayList pdfs = new ArrayList<>();
            Object content = result.body();
            Intrinsics.checkNotNull(content);
            for (Data chapter : ((FentaVikContentModel) content).getData()) {
                titles.add(chapter.getChapter_title());
                pdfs.add(chapter.getPdf());
            }
            Config config = Config.INSTANCE;
            String pdfLink = config.getPdfLinkFentaVik();
            activity.getIntent().getIntExtra("isShowPremium", 0);
            QuestionPaperAdapter adapter = new QuestionPaperAdapter(this.activity, titles, pdfs, pdfLink, false);
            // The ad adapter wraps the same plain adapter and inserts native ads at the interval
            // read from AdsConfig; it is built before the choice below decides which of the two is
            // shown.
            AdAdapter.Builder loader = AdAdapter.Builder.create(activity.getResources().getString(StringIds.native_id), adapter);
            loader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter adAdapter = loader.build();
            activity.binding.refreshLayout.setRefreshing(false);
            // The plain adapter is used when getStatus is true, the one with native ads otherwise.
            if (config.getStatus(activity)) {
                activity.binding.recyclerView.setAdapter(adapter);
            } else {
                activity.binding.recyclerView.setAdapter(adAdapter);
            }
        } else {
            activity.binding.noDataView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
