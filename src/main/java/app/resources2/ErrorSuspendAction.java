package app.resources2;

import coroutines.LaunchScope;

import results.ResultUtils;

import common.UnitValue;

import continuation.SuspendContinuation;

import suspend.SuspendBlock;

import functions.SuspendFunction2;

/**
 * Suspend block that passes throwable to errorAction as the second argument, with null as the
 * first.
 */
public final class ErrorSuspendAction extends SuspendBlock implements SuspendFunction2 {
   public final SuspendFunction2 errorAction;
   public final Throwable throwable;

   public ErrorSuspendAction(SuspendFunction2 errorAction, Throwable throwable, SuspendContinuation corContinuation) {
      super(2, corContinuation);
      this.errorAction = errorAction;
      this.throwable = throwable;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      return new ErrorSuspendAction(this.errorAction, this.throwable, completion);
   }

   @Override
   public final Object invoke(Object scope, Object value) {
      // Each call makes a new copy that keeps the captured throwable and takes the caller's
      // continuation.
      return ((ErrorSuspendAction)this.create((LaunchScope) scope, (SuspendContinuation) value)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, so errorAction is not called.
      ResultUtils.throwOnFailure(result);
      this.errorAction.invoke((Object)null, this.throwable);
      return UnitValue.INSTANCE;
   }
}
