/*
 * Coroutine body that fills PremiumChapterActivity's chapter list from a fetched premium-content
 * response. The response body must be non-null; when its data list is null the loading dialog is
 * dismissed and the no-data view shown. Otherwise it builds parallel title and PDF lists, a
 * QuestionPaperAdapter over them with the premium PDF link from Config, and an AdAdapter around
 * that adapter using the native ad id and the AdsConfig interval. Config.getStatus then decides
 * which of the two adapters the RecyclerView gets.
 */
package app.premium;



import android.view.View;

import app.resources2.StringIds;


import com.branovik.assamboardsolutions.activities.premium.PremiumChapterActivity;
import com.branovik.assamboardsolutions.models.premium_content.Data;
import com.branovik.assamboardsolutions.models.premium_content.PremiumContentModel;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Config;


import databinding.AdditionalQABinding;


import adapters.AdAdapter;

import adapters.QuestionPaperAdapter;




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


public final class PremiumChapterLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Response result;
   public final PremiumChapterActivity activity;

   public PremiumChapterLoader(Response result, PremiumChapterActivity activity, Continuation completion) {
      super(2, completion);
      this.result = result;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies the captured response and activity into a new instance tied to the given
      // continuation; the value argument is ignored.
      return new PremiumChapterLoader(this.result, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh instance's body at once, resuming it with Unit.
      return ((PremiumChapterLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Response apiResult = this.result;
      Object body = apiResult.body();
      // A null body throws a NullPointerException here, so a response with no body ends the
      // coroutine instead of showing the no-data view.
      Intrinsics.checkNotNull(body);
      // Only a null list counts as no data; an empty list takes this branch and yields adapters
      // over empty lists.
      if (((PremiumContentModel)body).getData() != null) {
         PremiumChapterActivity activity = this.activity;
         activity.dismissLoadingDialog();
         AdditionalQABinding binding = this.activity.binding;
         if (binding == null) {
            // Thrown when the activity's lateinit binding was never set; the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.noDataView.setVisibility(View.GONE);
         // Filled in step, so index i of titles and files describes the same chapter: chapters A
         // and B give [A title, B title] and [A pdf, B pdf].
         ArrayList titles = new ArrayList();
         ArrayList files = new ArrayList();
         Object content = apiResult.body();
         Intrinsics.checkNotNull(content);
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
         AdAdapter.Builder adLoader = AdAdapter.Builder.create(this.activity.getResources().getString(StringIds.native_id), adapter);
         adLoader.setAdInterval(AdsConfig.INSTANCE.getNATIVE_ADS_INTERVAL());
         AdAdapter adAdapter = adLoader.build();
         AdditionalQABinding listBinding = this.activity.binding;
         if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Stops the pull-to-refresh spinner on the data path only; the no-data branch leaves it
         // as it is.
         listBinding.refreshLayout.setRefreshing(false);
         // Both adapters are built either way; a true status gives the RecyclerView the plain
         // QuestionPaperAdapter, false gives the AdAdapter wrapping it.
         if (config.getStatus(this.activity)) {
            listBinding = this.activity.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            listBinding.recyclerView.setAdapter(adapter);
         } else {
            listBinding = this.activity.binding;
            if (listBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            listBinding.recyclerView.setAdapter(adAdapter);
         }
      } else {
         PremiumChapterActivity activity = this.activity;
         activity.dismissLoadingDialog();
         AdditionalQABinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.noDataView.setVisibility(View.VISIBLE);
      }

      return Unit.INSTANCE;
   }
}
