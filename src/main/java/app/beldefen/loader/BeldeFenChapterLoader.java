package app.beldefen.loader;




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
import network.ApiResult;


public final class BeldeFenChapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;
    public final BeldeFenChapterActivity activity;

    public BeldeFenChapterLoader(ApiResult apiResult, BeldeFenChapterActivity beldeFenChapterActivity, Continuation completion) {
        super(2, completion);
        this.result = apiResult;
        this.activity = beldeFenChapterActivity;
    }

    @Override // coroutines.ContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        return new BeldeFenChapterLoader(this.result, this.activity, completion);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        BeldeFenChapterLoader beldeFenChapterLoader = (BeldeFenChapterLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        beldeFenChapterLoader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        ApiResult apiResult = this.result;
        Object body = apiResult.value;
        Intrinsics.checkNotNull(body);
        List<Data> data = ((BeldeFenContentModel) body).getData();
        BeldeFenChapterActivity beldeFenChapterActivity = this.activity;
        if (data != null) {
            int viewType = BeldeFenChapterActivity.VIEW_TYPE;
            beldeFenChapterActivity.getClass();
            AdditionalQABinding fentaVikBinding = beldeFenChapterActivity.binding;
            if (fentaVikBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fentaVikBinding.noDataView.setVisibility(8);
            ArrayList titles = new ArrayList();
            ArrayList pdfs = new ArrayList();
            Object currentBody = apiResult.value;
            Intrinsics.checkNotNull(currentBody);
            for (Data item : ((BeldeFenContentModel) currentBody).getData()) {
                titles.add(item.getChapter_title());
                pdfs.add(item.getPdf());
            }
            Config config = Config.INSTANCE;
            String pdfLinkBeldeFen = config.getPdfLinkBeldeFen();
            beldeFenChapterActivity.getIntent().getIntExtra("isShowPremium", 0);
            QuestionPaperAdapter questionPaperAdapter = new QuestionPaperAdapter(beldeFenChapterActivity, titles, pdfs, pdfLinkBeldeFen, false);
            AdAdapter.Builder create = AdAdapter.Builder.create(beldeFenChapterActivity.getResources().getString(StringIds.native_id), questionPaperAdapter);
            create.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
            AdAdapter build = create.build();
            AdditionalQABinding refreshBinding = beldeFenChapterActivity.binding;
            if (refreshBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            refreshBinding.refreshLayout.setRefreshing(false);
            // Premium users get the plain list, everyone else the list with native ads
            if (config.getStatus(beldeFenChapterActivity)) {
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
                    adBinding.recyclerView.setAdapter(build);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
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
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
