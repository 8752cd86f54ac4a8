/*
 * Coroutine block that passes a stored Throwable to an error callback. create copies the captured
 * callback and throwable into a fresh instance for each continuation, invoke builds that instance
 * and runs it at once, and invokeSuspend then calls errorAction with null first and the throwable
 * second, finishing with Unit.
 */
package app.resources2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ErrorSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function2 errorAction;
   public final Throwable throwable;

   public ErrorSuspendAction(Function2 errorAction, Throwable throwable, Continuation completion) {
      super(2, completion);
      this.errorAction = errorAction;
      this.throwable = throwable;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorSuspendAction(this.errorAction, this.throwable, completion);
   }

   @Override
   public final Object invoke(Object scope, Object value) {
      return ((ErrorSuspendAction)this.create((CoroutineScope) scope, (Continuation) value)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so the callback runs only on a normal start.
      ResultKt.throwOnFailure(result);
      this.errorAction.invoke((Object)null, this.throwable);
      return Unit.INSTANCE;
   }
}
