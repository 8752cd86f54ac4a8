/*
 * Base activity that gives its subclass dependency injection through a lazily built
 * ActivityComponentManager. The constructor registers an InjectionListener, with code 1 or 3 by
 * flavor, to run once a context is available. generatedComponent reads from the shared manager.
 * injectMembers casts that component to the injector for MainActivity or SplashScreenActivity and
 * injects at most once per instance. The default ViewModel factory is wrapped so ViewModels come
 * from the same component.
 */
package app.resources2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;

import app.ui.SplashScreenInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {

   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before injecting rather than after, so a call made while injection is still running also
    * returns early.
    */
   public boolean injected = false;
   public final int flavor;

   // Flag 0: MainActivity injection
   // Flag 1: SplashScreenActivity injection
   public InjectableActivity(int flavor) {
      super();
      this.flavor = flavor;
      // Any flavor other than 1, not only 0, registers the listener with code 1; only flavor 1
      // uses code 3.
      if (flavor != 1) {
         this.addOnContextAvailableListener(new InjectionListener(this, 1));
         return;
      }
      this.addOnContextAvailableListener(new InjectionListener(this, 3));
   }

   // Returns the generated component of the component manager
   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   // Wraps the default factory of the activity
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this,
       super.getDefaultViewModelProviderFactory());
   }

   // Get the component manager
   public final ActivityComponentManager getComponentManager() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the second check under componentLock stops two threads from each creating
      // one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   // Perform member injection based on the flavor
   public final void injectMembers() {
      // Flavor 0 requires this to be a MainActivity whose component implements
      // MainActivityInjectable; any other flavor requires a SplashScreenActivity and a
      // SplashScreenInjector component, or the casts throw ClassCastException.
      switch (this.flavor) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               // MainActivity injection
               MainActivityInjectable injectable = (MainActivityInjectable)this.generatedComponent();
               injectable.injectMainActivity((MainActivity)this);
            }
            return;
         default:
            if (!this.injected) {
               this.injected = true;
               // SplashScreenActivity injection
               SplashScreenInjector injector = (SplashScreenInjector)this.generatedComponent();
               injector.injectSplashScreenActivity((SplashScreenActivity)this);
            }
            return;
      }
   }
}
