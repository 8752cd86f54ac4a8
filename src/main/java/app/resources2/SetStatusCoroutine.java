package app.resources2;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.utils.Config;

import scope.LaunchScope;

import results.ResultUtils;

import core.UnitValue;

import continuation.Continuation2;

import coroutineimpl.ContinuationImpl;

import functions.SuspendFunction2;

/**
 * Coroutine body that clears the status flag for the given activity.
 */
public final class SetStatusCoroutine extends ContinuationImpl implements SuspendFunction2 {
   public final MainActivity activity;

   /**
    * Arity 2 covers the two arguments that invoke receives, the scope and the completion.
    */
   public SetStatusCoroutine(MainActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   /**
    * Ignores value and builds a fresh instance for the given completion, so separate launches
    * never share this object; only the activity carries over.
    */
   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new SetStatusCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetStatusCoroutine)this.create((LaunchScope)scope, (Continuation2)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // Rethrows if the resumed value carries a failure, so the status is not changed after an
      // error.
      ResultUtils.throwOnFailure(state);
      // Always writes false; this body has no path that sets the status to true.
      Config.INSTANCE.setStatus(this.activity, false);
      return UnitValue.INSTANCE;
   }
}
