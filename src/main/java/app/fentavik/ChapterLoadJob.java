package app.fentavik;

import adapters.QuestionPaperAdapter;

import ads.AdAdapter;

import checks.KotlinChecks;

import com.branovik.assamboardsolutions.activities.additional_q_a.FentaVikChapterActivity;
import com.branovik.assamboardsolutions.models.additional_q_a_content.FentaVikContentModel;
import com.branovik.assamboardsolutions.models.additional_q_a_content.Data;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import continuations.Continuation2;

import core.UnitValue;

import functions.TwoArgFunction;

import java.util.ArrayList;
import java.util.List;

import nativeads.NativeAdLoader;

import network.ApiResult;

import app.resources2.StringIds;

import results.ResultUtils;

import tasks.SuspendBody;

/**
 * Shows the loaded chapters in the additional Q&A chapter screen, or the empty view when there are none.
 */
public final class ChapterLoadJob extends SuspendBody implements TwoArgFunction {
    /**
     * Both the job and create() reuse this result, so every run reads the same body.
     */
    public final ApiResult result;
    public final FentaVikChapterActivity activity;

    public ChapterLoadJob(ApiResult result, FentaVikChapterActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ChapterLoadJob(result, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh job and runs it once with unit. Whatever invokeSuspend returns
        // is dropped, and unit is returned instead.
        ChapterLoadJob job = (ChapterLoadJob) create(scope, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // If the resumed state is a failure, this rethrows it before the body is read.
        ResultUtils.throwOnFailure(state);
        ApiResult result = this.result;
        Object body = result.body;
        // A null body throws here, before any view is touched.
        KotlinChecks.checkNotNull(body);
        List<Data> data = ((FentaVikContentModel) body).getData();
        FentaVikChapterActivity activity = this.activity;
        // Only a null list shows the empty view. An empty list hides it and sets an adapter with
        // no rows.
        if (data != null) {
            activity.binding.emptyView.setVisibility(8);
            ArrayList titles = new ArrayList<>();
            ArrayList pdfs = new ArrayList<>();
            Object content = result.body;
            KotlinChecks.checkNotNull(content);
            // Titles and PDFs are added in the same order, so index i in both lists refers to the
            // same chapter.
            for (Data chapter : ((FentaVikContentModel) content).getData()) {
                titles.add(chapter.getChapter_title());
                pdfs.add(chapter.getPdf());
            }
            Config config = Config.INSTANCE;
            String pdfLink = config.getPdfLinkFentaVik();
            activity.getIntent().getIntExtra("isShowPremium", 0);
            QuestionPaperAdapter adapter = new QuestionPaperAdapter(this.activity, titles, pdfs, pdfLink, false);
            // The native-ad adapter wraps the plain adapter, and it is built even when the plain
            // one is shown.
            NativeAdLoader loader = NativeAdLoader.wrap(activity.getResources().getString(StringIds.native_id), adapter);
            loader.setInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter adAdapter = loader.build();
            activity.binding.swipeRefreshLayout.setRefreshing(false);
            // The plain adapter is used when getStatus is true, the one with native ads otherwise.
            if (config.getStatus(activity)) {
                activity.binding.recyclerView.setAdapter(adapter);
            } else {
                activity.binding.recyclerView.setAdapter(adAdapter);
            }
        } else {
            activity.binding.emptyView.setVisibility(0);
        }
        return UnitValue.INSTANCE;
    }
}
