package app.resources2;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps {@link FalseProvider}; equality is decided by the wrapped function.
 */
public final class FalseProviderHolder implements FunctionAdapter {
   /**
    * Always returns the same shared FalseProvider instance.
    */
   @Override
   public final Function getFunctionDelegate() {
      return FalseProvider.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // A holder is equal only to another holder, and every holder is equal to every other one
      // because getFunctionDelegate always yields the same instance.
      if (other instanceof FalseProviderHolder && other instanceof FunctionAdapter) {
         Function function = ((FunctionAdapter)other).getFunctionDelegate();
         equal = Intrinsics.areEqual(app.resources2.FalseProvider.INSTANCE, function);
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Hashes the shared instance, so all holders hash alike, which stays consistent with equals.
    */
   @Override
   public final int hashCode() {
      return app.resources2.FalseProvider.INSTANCE.hashCode();
   }
}
