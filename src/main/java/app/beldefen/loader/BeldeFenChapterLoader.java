package app.beldefen.loader;

import basics.UnitValue;

import network.ApiResult;

import coroutines.ContinuationImpl;

import app.resources2.StringIds;

import functions.SuspendFunction2;

import com.branovik.assamboardsolutions.activities.beldeFen.BeldeFenChapterActivity;
import com.branovik.assamboardsolutions.models.chapter_summary_content.BeldeFenContentModel;
import com.branovik.assamboardsolutions.models.chapter_summary_content.Data;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import adadapters.AdAdapter;

import adapters.QuestionPaperAdapter;

import bindings.AdditionalQABinding;

import scopes.LaunchScope;

import ads.NativeAdLoader;

import continuations.Continuation2;

import results.ResultUtils;

import java.util.ArrayList;
import java.util.List;

import checks.KotlinChecks;

public final class BeldeFenChapterLoader extends ContinuationImpl implements SuspendFunction2 {
    public final ApiResult result;
    public final BeldeFenChapterActivity activity;

    public BeldeFenChapterLoader(ApiResult apiResult, BeldeFenChapterActivity beldeFenChapterActivity, Continuation2 completion) {
        super(2, completion);
        this.result = apiResult;
        this.activity = beldeFenChapterActivity;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new BeldeFenChapterLoader(this.result, this.activity, completion);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        BeldeFenChapterLoader beldeFenChapterLoader = (BeldeFenChapterLoader) create((LaunchScope) scope, (Continuation2) completion);
        UnitValue unitValue = UnitValue.INSTANCE;
        beldeFenChapterLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object state) {
        ResultUtils.throwOnFailure(state);
        ApiResult apiResult = this.result;
        Object body = apiResult.value;
        KotlinChecks.checkNotNull(body);
        List<Data> data = ((BeldeFenContentModel) body).getData();
        BeldeFenChapterActivity beldeFenChapterActivity = this.activity;
        if (data != null) {
            int viewType = BeldeFenChapterActivity.VIEW_TYPE;
            beldeFenChapterActivity.getClass();
            AdditionalQABinding fentaVikBinding = beldeFenChapterActivity.binding;
            if (fentaVikBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fentaVikBinding.noDataView.setVisibility(8);
            ArrayList titles = new ArrayList();
            ArrayList pdfs = new ArrayList();
            Object currentBody = apiResult.value;
            KotlinChecks.checkNotNull(currentBody);
            for (Data item : ((BeldeFenContentModel) currentBody).getData()) {
                titles.add(item.getChapter_title());
                pdfs.add(item.getPdf());
            }
            Config config = Config.INSTANCE;
            String pdfLinkBeldeFen = config.getPdfLinkBeldeFen();
            beldeFenChapterActivity.getIntent().getIntExtra("isShowPremium", 0);
            QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(beldeFenChapterActivity, titles, pdfs, pdfLinkBeldeFen, false);
            NativeAdLoader create = NativeAdLoader.create(beldeFenChapterActivity.getResources().getString(StringIds.native_id), questionPaperAdapter);
            create.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter build = create.build();
            AdditionalQABinding refreshBinding = beldeFenChapterActivity.binding;
            if (refreshBinding == null) {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            refreshBinding.swipeRefresh.setRefreshing(false);
            // Premium users get the plain list, everyone else the list with native ads
            if (config.getStatus(beldeFenChapterActivity)) {
                AdditionalQABinding listBinding = beldeFenChapterActivity.binding;
                if (listBinding != null) {
                    listBinding.recyclerView.setAdapter(questionPaperAdapter);
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                AdditionalQABinding adBinding = beldeFenChapterActivity.binding;
                if (adBinding != null) {
                    adBinding.recyclerView.setAdapter(build);
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            int viewType = BeldeFenChapterActivity.VIEW_TYPE;
            beldeFenChapterActivity.getClass();
            AdditionalQABinding emptyBinding = beldeFenChapterActivity.binding;
            if (emptyBinding != null) {
                emptyBinding.noDataView.setVisibility(0);
            } else {
                KotlinChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return UnitValue.INSTANCE;
    }
}
