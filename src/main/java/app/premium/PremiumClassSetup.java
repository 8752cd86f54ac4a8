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
 * Shows premium classes from a finished request. Every run uses a new copy built by create.
 */
public final class PremiumClassSetup extends SuspendBlock implements SuspendFunction2 {
   public final PremiumClassActivity activity;
   public final ApiResult result;
   public final int index;

   public PremiumClassSetup(PremiumClassActivity activity, ApiResult result, int index, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
      this.result = result;
      this.index = index;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ApiResult result = this.result;
      int index = this.index;
      return new PremiumClassSetup(this.activity, result, index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumClassSetup)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      int initialPosition = PremiumClassActivity.initialPosition;
      PremiumClassActivity activity = this.activity;
      // Closed before any check, so no outcome leaves the dialog open.
      activity.dismissLoadingDialog();
      ApiResult apiResult = this.result;
      // A failed response and a missing body share the "Something went wrong" toast.
      if (apiResult.raw.isSuccessful()) {
         Object body = apiResult.body;
         if (body != null) {
            // A null data list throws here. An empty one only shows the "No data" toast and leaves
            // the list untouched.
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
               // Duration 0 is Toast.LENGTH_SHORT.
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
