/*
 * Coroutine block that writes a subscription lookup result into Config for MainActivity. Status 1
 * marks the subscription active and stores its validity days as the duration string; any other
 * status marks it inactive. invoke creates a copy bound to the new continuation and runs it at
 * once, without suspending.
 */
package app.resources2;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.models.subcriptiondata.SubcriptionGetDataModel;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







public final class SubscriptionStatusAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SubcriptionGetDataModel model;
   public final MainActivity activity;

   public SubscriptionStatusAction(SubcriptionGetDataModel model, MainActivity activity, Continuation corContinuation) {
      super(2, corContinuation);
      this.model = model;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SubscriptionStatusAction(this.model, this.activity, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SubscriptionStatusAction)this.create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      // Only status 1 counts as active; 0 or any other value takes the else branch.
      if (this.model.getStatus() == 1) {
         MainActivity activity = this.activity;
         Config config = Config.INSTANCE;
         config.setStatus(activity, true);
         // getData() is read only in this branch and must be non-null when status is 1. A validity
         // of 30 days is stored as "30".
         int days = this.model.getData().getSubscription_validity_days();
         config.setDuration(activity, String.valueOf(days));
      } else {
         // The inactive path leaves the stored duration as it was; only the status flag changes.
         Config.INSTANCE.setStatus(this.activity, false);
      }
      return Unit.INSTANCE;
   }
}
