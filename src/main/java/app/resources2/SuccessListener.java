/*
 * Task success listener that passes the result object straight to the stored Function1. Both
 * flavor branches make the same call, so the flavor has no effect on behavior.
 */
package app.resources2;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;


public final class SuccessListener implements OnSuccessListener {

   public final int flavor;
   public final Function1 function;

   public SuccessListener(int flavor, Function1 valueCallback) {
      this.flavor = flavor;
      this.function = valueCallback;
   }

   @Override
   public final void onSuccess(Object object) {
      if(this.flavor != 0) {
         // SignupActivity Flag
         this.function.invoke(object);
      }else{
      // MainActivity Flag
      this.function.invoke(object);}
   }
}
