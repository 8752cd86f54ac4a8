/*
 * A shared zero-argument Kotlin function object whose invoke returns boxed false; INSTANCE is
 * built with arity 0, matching Function0.
 */
package app.resources2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Function that always returns {@code false}.
 */
public final class FalseProvider extends Lambda implements Function0 {
   public static final FalseProvider INSTANCE = new FalseProvider(0);

   public FalseProvider(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.FALSE;
   }
}
