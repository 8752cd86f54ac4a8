/*
 * Coroutine body that puts the classes from a premium-class response into PremiumClassActivity's
 * RecyclerView, doing the same work as PremiumClassLoader. The loading dialog is dismissed before
 * any check, then the response must be successful, carry a body and hold a non-empty data list;
 * each failed check ends in a short toast instead. A passing response gets a PremiumSubjectAdapter
 * built from the list, the captured index and 0.
 */
package app.premium;




import android.widget.Toast;

import com.branovik.assamboardsolutions.activities.premium.PremiumClassActivity;
import com.branovik.assamboardsolutions.models.premium_class.Data;
import com.branovik.assamboardsolutions.models.premium_class.PremiumClass;


import databinding.AdditionalQAClassBinding;

import premium.PremiumSubjectAdapter;




import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;


public final class PremiumClassSetup extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PremiumClassActivity activity;
   public final Response result;
   public final int index;

   public PremiumClassSetup(PremiumClassActivity activity, Response result, int index, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.result = result;
      this.index = index;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Makes a new instance with the same activity, response and index, bound to the given
      // continuation.
      return new PremiumClassSetup(this.activity, this.result, this.index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PremiumClassSetup)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure result before any UI work.
      ResultKt.throwOnFailure(result);
      PremiumClassActivity activity = this.activity;
      activity.dismissLoadingDialog();
      Response apiResult = this.result;
      if (apiResult.isSuccessful()) {
         Object body = apiResult.body();
         if (body != null) {
            // getData must not return null here or isEmpty throws; an empty list only toasts "No
            // data".
            if (!((PremiumClass)body).getData().isEmpty()) {
               AdditionalQAClassBinding binding = activity.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The body was already found non-null two checks above; this repeats that check.
               Intrinsics.checkNotNull(body);
               List<Data> data = ((PremiumClass)body).getData();
               int index = this.index;
               PremiumSubjectAdapter adapter = new PremiumSubjectAdapter(activity, data, index, 0);
               binding.recyclerView.setAdapter(adapter);
            } else {
               Toast.makeText(activity, "No data", Toast.LENGTH_SHORT).show();
            }
         } else {
            // A missing body and a failed response share one message, so the toast alone can't
            // tell them apart.
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
         }
      } else {
         Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
      }

      return Unit.INSTANCE;
   }
}
