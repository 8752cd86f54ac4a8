package app.resources2;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.ValueCallback;

public final class SuccessListener implements OnSuccessListener {

   public final int flavor;
   public final ValueCallback function;

   public SuccessListener(int flavor, ValueCallback valueCallback) {
      this.flavor = flavor;
      this.function = valueCallback;
   }

   @Override
   public final void onSuccess(Object object) {
      // Both branches invoke the callback with the success result, so flavor does not change the
      // behaviour.
      if(this.flavor != 0) {
         // SignupActivity Flag
         this.function.invoke(object);
      }else{
      // MainActivity Flag
      this.function.invoke(object);}
   }
}
