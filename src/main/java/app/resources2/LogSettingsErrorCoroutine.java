package app.resources2;

import android.util.Log;

import scope.LaunchScope;

import results.ResultUtils;

import core.UnitValue;

import continuation.Continuation2;

import coroutineimpl.ContinuationImpl;

import functions.SuspendFunction2;

/**
 * Coroutine body that logs a failed settings request.
 */
public final class LogSettingsErrorCoroutine extends ContinuationImpl implements SuspendFunction2 {
   public final Exception exception;

   /**
    * Arity 2 matches the scope and completion passed to invoke.
    */
   public LogSettingsErrorCoroutine(Exception exception, Continuation2 completion) {
      super(2, completion);
      this.exception = exception;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new LogSettingsErrorCoroutine(this.exception, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LogSettingsErrorCoroutine)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // A failed resume value is rethrown, so nothing is logged for it.
      ResultUtils.throwOnFailure(state);
      // A null message logs as "getSettings: null". A null exception throws NullPointerException
      // here instead.
      int logResult = Log.d("EXAMPLEDEV", "getSettings: " + this.exception.getMessage());
      // Returns the boxed int from Log.d, not unit as the other settings bodies do.
      return new Integer(logResult);
   }
}
