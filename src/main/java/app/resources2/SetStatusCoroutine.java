/*
 * A coroutine body that, when run, calls Config.setStatus with the captured activity and false,
 * then finishes with unit. create copies the activity into a new instance bound to the given
 * continuation. invoke builds that instance and runs its body directly, returning whatever
 * invokeSuspend returns.
 */
package app.resources2;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.utils.Config;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







/**
 * Coroutine body that clears the status flag for the given activity.
 */
public final class SetStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;

   public SetStatusCoroutine(MainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetStatusCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetStatusCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // A failed resume state is rethrown here, so setStatus is not called.
      ResultKt.throwOnFailure(state);
      Config.INSTANCE.setStatus(this.activity, false);
      return Unit.INSTANCE;
   }
}
