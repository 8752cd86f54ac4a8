package app.premium;

import core.UnitValue;

import network.ApiResult;

import functions.SuspendFunction2;

import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.models.premium_class.Data;
import com.branovik.assamboardsolutions.models.premium_class.PremiumClass;

import scope.LaunchScope;

import databinding.AdditionalQAClassBinding;

import recycler.PremiumSubjectHolder;

import results.ResultUtils;

import continuation.Continuation2;

import coroutine.SuspendBlock;

import java.util.Collection;
import java.util.List;

import checks.KotlinChecks;

/**
 * Shows premium classes from a finished request. create makes a fresh copy for each run.
 */
public final class PremiumClassLoader extends SuspendBlock implements SuspendFunction2 {
   public final PremiumClassActivity activity;
   public final ApiResult result;
   public final int index;

   public PremiumClassLoader(PremiumClassActivity activity, ApiResult result, int index, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
      this.result = result;
      this.index = index;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ApiResult result = this.result;
      int index = this.index;
      return new PremiumClassLoader(this.activity, result, index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumClassLoader)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      int initialPosition = PremiumClassActivity.initialPosition;
      PremiumClassActivity activity = this.activity;
      // Dismissed first so the dialog closes whatever the outcome.
      activity.dismissLoadingDialog();
      ApiResult apiResult = this.result;
      // An unsuccessful response and a null body both end in the same toast.
      if (apiResult.raw.isSuccessful()) {
         Object body = apiResult.body;
         if (body != null) {
            // getData must not be null. Only an empty list reaches the "No data" toast.
            if (!((Collection)((PremiumClass)body).getData()).isEmpty()) {
               AdditionalQAClassBinding binding = activity.binding;
               if (binding == null) {
                  KotlinChecks.throwUninitialized("binding");
                  throw null;
               }

               KotlinChecks.checkNotNull(body);
               List<Data> data = ((PremiumClass)body).getData();
               int index = this.index;
               PremiumSubjectHolder adapter = new PremiumSubjectHolder(activity, data, index, 0);
               binding.recyclerView.setAdapter(adapter);
            } else {
               // Toast duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(activity, (CharSequence)"No data", 0).show();
            }
         } else {
            Toast.makeText(activity, (CharSequence)"Something went wrong", 0).show();
         }
      } else {
         Toast.makeText(activity, (CharSequence)"Something went wrong", 0).show();
      }

      return UnitValue.INSTANCE;
   }
}
