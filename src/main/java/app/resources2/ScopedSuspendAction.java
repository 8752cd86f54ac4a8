/*
 * Coroutine block built around a stored retrofit Response and a callback. create rebuilds it
 * around the same callback and response for each continuation. invoke creates that copy and runs
 * invokeSuspend at once, and the block never suspends.
 */
package app.resources2;

import retrofit2.Response;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend block that calls dataAction with loadState and a null second argument, then
 * completes with Unit.
 */
public final class ScopedSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function2 dataAction;
   public final Response loadState;

   public ScopedSuspendAction(Function2 dataAction, Response loadState, Continuation completion) {
      super(2, completion);
      this.dataAction = dataAction;
      this.loadState = loadState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ScopedSuspendAction(this.dataAction, this.loadState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The scope is only cast here, since create ignores its value argument.
      return ((ScopedSuspendAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before dataAction is called.
      ResultKt.throwOnFailure(result);
      this.dataAction.invoke(this.loadState, null);
      return Unit.INSTANCE;
   }
}
