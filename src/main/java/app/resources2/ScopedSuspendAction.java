package app.resources2;

import httpclient.ApiResult;

import coroutines.LaunchScope;

import results.ResultUtils;

import common.UnitValue;

import continuation.SuspendContinuation;

import suspend.SuspendBlock;

import functions.SuspendFunction2;

/**
 * Two-argument suspend block that calls dataAction with loadState and a null second argument, then
 * completes with UnitValue.
 */
public final class ScopedSuspendAction extends SuspendBlock implements SuspendFunction2 {
   public final SuspendFunction2 dataAction;
   public final ApiResult loadState;

   public ScopedSuspendAction(SuspendFunction2 dataAction, ApiResult loadState, SuspendContinuation completion) {
      super(2, completion);
      this.dataAction = dataAction;
      this.loadState = loadState;
   }

   @Override
   public final SuspendContinuation create(Object value, SuspendContinuation completion) {
      return new ScopedSuspendAction(this.dataAction, this.loadState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new copy is bound to the caller's continuation for each call; the scope argument is only
      // cast.
      return ((ScopedSuspendAction) this.create((LaunchScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the action runs.
      ResultUtils.throwOnFailure(result);
      this.dataAction.invoke(this.loadState, null);
      return UnitValue.INSTANCE;
   }
}
