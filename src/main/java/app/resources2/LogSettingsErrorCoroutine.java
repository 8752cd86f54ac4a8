package app.resources2;

import android.util.Log;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;







/**
 * Coroutine body that logs a failed settings request.
 */
public final class LogSettingsErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Exception exception;

   /**
    * Arity 2 matches the scope and completion passed to invoke.
    */
   public LogSettingsErrorCoroutine(Exception exception, Continuation completion) {
      super(2, completion);
      this.exception = exception;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LogSettingsErrorCoroutine(this.exception, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LogSettingsErrorCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // A failed resume value is rethrown, so nothing is logged for it.
      ResultKt.throwOnFailure(state);
      // A null message logs as "getSettings: null". A null exception throws NullPointerException
      // here instead.
      // Returns the boxed int from Log.d, not unit as the other settings bodies do.
      return new Integer(Log.d("EXAMPLEDEV", "getSettings: " + this.exception.getMessage()));
   }
}
