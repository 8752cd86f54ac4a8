/*
 * Declares one abstract component class per scope, each with a Builder interface, plus module
 * interfaces that bind each concrete Builder to its generic builder type. The components form a
 * tree that is built top-down. SingletonC hands out the retained and service builders.
 * ActivityRetainedC hands out activity builders. ActivityC hands out fragment, view and view-model
 * builders. FragmentC hands out builders for views inside fragments. Each child component is
 * therefore created through its parent, and the Builder's setter inputs (service, activity,
 * fragment, view, handle) must be supplied before build().
 */
package com.branovik.assamboardsolutions.app_open;

import components.ActivityComponent;
import components.ActivityRetainedComponent;
import components.FragmentComponent;
import components.ServiceComponent;
import components.ViewComponent;
import components.ViewModelComponent;
import components.ViewWithFragmentComponent;

import componentbuilders.ActivityComponentBuilder;
import componentbuilders.ActivityRetainedComponentBuilder;
import componentbuilders.FragmentComponentBuilder;
import componentbuilders.ServiceComponentBuilder;
import componentbuilders.ViewComponentBuilder;
import componentbuilders.ViewModelComponentBuilder;
import componentbuilders.ViewWithFragmentComponentBuilder;

import factories.ActivityInjector;
import factories.InternalFactoryFactory;
import factories.ViewModelMapProvider;

import entrypoints.ActivityComponentBuilderEntryPoint;
import entrypoints.ActivityRetainedLifecycleEntryPoint;
import entrypoints.RetainedComponentBuilderEntryPoint;

import generated.GeneratedComponent;

import lifecycles.ActivityRetainedLifecycle;
import lifecycles.ViewModelLifecycle;

import app.resources2.MainActivityInjectable;

import app.ui.NotificationActivityInjector;
import app.ui.SplashScreenInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.branovik.assamboardsolutions.MainActivity;
import com.branovik.assamboardsolutions.activities.NotificationActivity;
import com.branovik.assamboardsolutions.activities.SplashScreenActivity;

import java.util.Map;
import java.util.Set;

public final class MyApplication_HiltComponents {
  /**
   * Private constructor: the class only holds nested types and is never instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Binds the concrete ServiceC.Builder to the generic ServiceComponentBuilder type; the six
   * module interfaces below follow the same pattern for their own scopes.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-scoped component; its Builder takes the Service through service(...) and then build()
   * produces the component.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Middle layer between the singleton root and activity components: it is obtained from
   * SingletonC.retainedComponentBuilder and itself hands out activity component builders.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Satisfies ActivityComponentBuilderEntryPoint, so a holder of this retained component can
     * start an activity component.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * This Builder takes no inputs; calling build() alone produces the retained component.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Activity-scoped component that also acts as the injector for MainActivity,
   * NotificationActivity and SplashScreenActivity; each inject method fills in the given
   * activity's dependencies.
   */
  public abstract static class ActivityC implements MainActivityInjectable,
      NotificationActivityInjector,
      SplashScreenInjector,
      ActivityComponent,
      ActivityInjector,
      GeneratedComponent {
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectNotificationActivity(NotificationActivity notificationActivity);

    @Override
    public abstract void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

    /**
     * Child builders for fragment and plain view components under this activity.
     */
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * View-model keys and the view-model builder are exposed here, so view-model components hang
     * off the activity scope.
     */
    public abstract Set getViewModelKeys();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * The Builder takes the Activity through activity(...) before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * View-model component; it exposes the view-model map through getHiltViewModelMap.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelMapProvider,
      GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are set on this builder before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);

      @Override
      ViewModelComponent build();
    }
  }

  /**
   * Component for a view attached directly under an activity; its builder takes the View.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Fragment component created from ActivityC.fragmentComponentBuilder; its builder takes the
   * Fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent {
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component nested under a fragment, separate from ViewC, which hangs off ActivityC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Root of the tree: it implements the application injector and hands out the retained and
   * service builders.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      RetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
