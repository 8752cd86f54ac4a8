/*
 * Runs on a coroutine after a settings request returns. If the Retrofit response has a body, it
 * takes the first entry of its data list. It saves that entry's premium value through the
 * activity's shared preferences, and saves its three group values as ints under fixed keys through
 * Config. The response and activity are captured at construction, and create copies them into each
 * new instance.
 */
package app.resources2;


import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.models.settings.Data;
import com.branovik.assamboardsolutions.models.settings.SettingModel;
import com.branovik.assamboardsolutions.utils.Config;
import com.branovik.assamboardsolutions.utils.SharedPref;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;








/**
 * Coroutine body that stores the premium option and ad groups from the first settings entry.
 */
public final class ApplySettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Response result;
   public final MainActivity activity;

   public ApplySettingsCoroutine(Response result, MainActivity activity, Continuation completion) {
      super(2, completion);
      this.result = result;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ApplySettingsCoroutine(this.result, this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope must be a CoroutineScope and the completion a Continuation, or the casts throw
      // ClassCastException.
      ApplySettingsCoroutine coroutine = (ApplySettingsCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object state) {
      // Rethrows if the resumed state carries a failure, before the response is read.
      ResultKt.throwOnFailure(state);
      state = this.result.body();
      // A response without a body, which Retrofit gives for unsuccessful calls, stores nothing and
      // still returns unit.
      if (state != null) {
         Intrinsics.checkNotNull(state);
         List settings = ((SettingModel)state).getData();
         // Only the first entry is used; an empty list makes get(0) throw
         // IndexOutOfBoundsException before anything is saved.
         state = settings.get(0);
         MainActivity mainActivity = this.activity;
         SharedPref sharedPref = mainActivity.sharedPref;
         // The check runs before any write, so an unset sharedPref saves neither the premium value
         // nor the groups.
         if (sharedPref == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedpref");
            throw null;
         }

         sharedPref.setPremiumOption(((Data)state).getRespons());
         Config config = Config.INSTANCE;
         // Readers must use the same key strings, adsType1 to adsType3, each holding the matching
         // group number.
         config.setIntValue(mainActivity, "adsType1", ((Data)state).getGroup_1());
         config.setIntValue(mainActivity, "adsType2", ((Data)state).getGroup_2());
         config.setIntValue(mainActivity, "adsType3", ((Data)state).getGroup_3());
      }

      return Unit.INSTANCE;
   }
}
