package app.premium;

import core.UnitValue;

import network.ApiResult;

import app.resources2.StringIds;

import functions.SuspendFunction2;

import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity;
import com.branovik.assamboardsolutions.models.premium_content.Data;
import com.branovik.assamboardsolutions.models.premium_content.PremiumContentModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;

import scope.LaunchScope;

import databinding.AdditionalQABinding;

import ads.NativeAdLoader;

import nativeads.AdAdapter;

import adapters.QuestionPaperAdapter;

import results.ResultUtils;

import continuation.Continuation2;

import coroutine.SuspendBlock;

import java.util.ArrayList;
import java.util.Iterator;

import checks.KotlinChecks;

/**
 * Coroutine body that shows premium chapters from a finished request. create copies result and
 * activity into each new run.
 */
public final class PremiumChapterLoader extends SuspendBlock implements SuspendFunction2 {
   public final ApiResult result;
   public final PremiumChapterActivity activity;

   public PremiumChapterLoader(ApiResult result, PremiumChapterActivity activity, Continuation2 completion) {
      super(2, completion);
      this.result = result;
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new PremiumChapterLoader(this.result, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumChapterLoader)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed continuation result is rethrown before any UI is touched.
      ResultUtils.throwOnFailure(result);
      ApiResult apiResult = this.result;
      Object body = apiResult.body;
      // A null body throws here. Only null data inside a present body leads to the empty view.
      KotlinChecks.checkNotNull(body);
      if (((PremiumContentModel)body).getData() != null) {
         PremiumChapterActivity activity = this.activity;
         int initialPosition = PremiumChapterActivity.initialPosition;
         // The loading dialog is dismissed on both branches.
         activity.dismissLoadingDialog();
         AdditionalQABinding binding = this.activity.binding;
         if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
         }

         // 8 is View.GONE and 0 is View.VISIBLE.
         binding.noDataView.setVisibility(8);
         // titles and files stay parallel, so the same index always refers to the same chapter.
         ArrayList titles = new ArrayList();
         ArrayList files = new ArrayList();
         Object content = apiResult.body;
         KotlinChecks.checkNotNull(content);
         Iterator iterator = ((PremiumContentModel)content).getData().iterator();

         while(iterator.hasNext()) {
            Data data = (Data)iterator.next();
            titles.add(data.getChapter_title());
            files.add(data.getPdf());
         }

         Config config = Config.INSTANCE;
         String pdfLink = config.getPdfLinkPremium();
         this.activity.getIntent().getIntExtra("isShowPremium", 0);
         QuestionPaperAdapter adapter = new QuestionPaperAdapter(this.activity, titles, files, pdfLink, false);
         // The ad adapter is built on every path but is only shown when getStatus is false.
         NativeAdLoader adLoader = NativeAdLoader.of(this.activity.getResources().getString(StringIds.native_id), adapter);
         adLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
         AdAdapter adAdapter = adLoader.buildAdapter();
         AdditionalQABinding listBinding = this.activity.binding;
         if (listBinding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
         }

         // Refreshing stops before the adapter is set, even when the data list is empty.
         listBinding.swipeRefresh.setRefreshing(false);
         if (config.getStatus(this.activity)) {
            listBinding = this.activity.binding;
            if (listBinding == null) {
               KotlinChecks.throwUninitialized("binding");
               throw null;
            }

            listBinding.recyclerView.setAdapter(adapter);
         } else {
            listBinding = this.activity.binding;
            if (listBinding == null) {
               KotlinChecks.throwUninitialized("binding");
               throw null;
            }

            listBinding.recyclerView.setAdapter(adAdapter);
         }
      } else {
         PremiumChapterActivity activity = this.activity;
         int initialPosition = PremiumChapterActivity.initialPosition;
         activity.dismissLoadingDialog();
         AdditionalQABinding binding = this.activity.binding;
         if (binding == null) {
            KotlinChecks.throwUninitialized("binding");
            throw null;
         }

         binding.noDataView.setVisibility(0);
      }

      return UnitValue.INSTANCE;
   }
}
