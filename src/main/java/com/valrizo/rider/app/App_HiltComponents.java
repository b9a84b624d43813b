/*
 * Declares the Dagger component tree for the app, with SingletonC as the root @Component and each
 * nested @Subcomponent hanging below the component that installs its builder module. The tree runs
 * SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC,
 * ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC, so each child can use
 * every binding of its ancestors. Hilt reaches each child Builder through two pieces that must
 * stay paired: a builder module in the parent that binds Hilt's builder type to the child Builder,
 * and a builder entry-point interface that the parent implements. Screens get their fields filled
 * through the injector interfaces that the components extend.
 */
package com.valrizo.rider.app;

import com.valrizo.rider.MainActivity_GeneratedInjector;
import com.valrizo.rider.data.room.RoomModule;
import com.valrizo.rider.net.ApiModule;
import com.valrizo.rider.net.NetModule;
import com.valrizo.rider.ui.account.activity.AccountActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.activity.LoginActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.activity.MarginActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.activity.MyAccountActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.activity.TradeListActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.activity.WithdrawActivity_GeneratedInjector;
import com.valrizo.rider.ui.account.fragment.AccountListFragment_GeneratedInjector;
import com.valrizo.rider.ui.account.fragment.AddAccountFragment_GeneratedInjector;
import com.valrizo.rider.ui.account.fragment.LoginFragment_GeneratedInjector;
import com.valrizo.rider.ui.account.fragment.RegisterFragment_GeneratedInjector;
import com.valrizo.rider.ui.account.viewmodel.AccountListViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.TradeListViewModel_HiltModules;
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel_HiltModules;
import com.valrizo.rider.ui.personal.ContactActivity_GeneratedInjector;
import com.valrizo.rider.ui.personal.ContactViewModel_HiltModules;
import com.valrizo.rider.ui.personal.PersonalFragment_GeneratedInjector;
import com.valrizo.rider.ui.personal.PersonalViewModel_HiltModules;
import com.valrizo.rider.ui.personal.RiderTaskActivity_GeneratedInjector;
import com.valrizo.rider.ui.personal.RiderTaskViewModel_HiltModules;
import com.valrizo.rider.ui.personal.ScoreActivity_GeneratedInjector;
import com.valrizo.rider.ui.personal.ScoreViewModel_HiltModules;
import com.valrizo.rider.ui.statistical.StatisticalFragment_GeneratedInjector;
import com.valrizo.rider.ui.statistical.StatisticalViewModel_HiltModules;
import com.valrizo.rider.ui.task.TaskFragment_GeneratedInjector;
import com.valrizo.rider.ui.task.TaskListFragment_GeneratedInjector;
import com.valrizo.rider.ui.task.TaskViewModel_HiltModules;
import com.valrizo.rider.ui.task.order.OrderDetailActivity_GeneratedInjector;
import com.valrizo.rider.ui.task.order.OrderDetailViewModel_HiltModules;
import com.valrizo.rider.ui.web.WebActivity_GeneratedInjector;
import com.valrizo.rider.ui.web.WebViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps outside code from creating instances, so the class only serves
   * as a namespace for the nested component types.
   */
  private App_HiltComponents() {
  }

  /**
   * Leaf component under FragmentC for views tied to a fragment; it installs no modules, so it
   * sees only the bindings of FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends Hilt's builder contract so that ViewWithFragmentCBuilderModule can bind it as
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component that extends eight fragment injector interfaces, which makes Dagger
   * implement each inject method here; a fragment not listed has no inject method on this
   * component. Its ViewWithFragmentCBuilderModule backs the
   * ViewWithFragmentComponentBuilderEntryPoint it implements.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AccountListFragment_GeneratedInjector, AddAccountFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, PersonalFragment_GeneratedInjector, StatisticalFragment_GeneratedInjector, TaskFragment_GeneratedInjector, TaskListFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf view component under ActivityC with no modules of its own, so views reach only activity,
   * retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ViewModel component created under ActivityRetainedC, beside ActivityC rather than inside it,
   * so ViewModels can use retained and singleton bindings but none from ActivityC. Each of the
   * sixteen BindsModule entries has a KeyModule with the same prefix in ActivityRetainedC, so a
   * new ViewModel needs an entry in both lists. ViewModelFactoriesEntryPoint is the interface
   * HiltViewModelFactory uses to read the bindings from an instance of this component.
   */
  @Subcomponent(
      modules = {
          AccountListViewModel_HiltModules.BindsModule.class,
          AddAccountViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MarginViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          PersonalViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RiderTaskViewModel_HiltModules.BindsModule.class,
          ScoreViewModel_HiltModules.BindsModule.class,
          StatisticalViewModel_HiltModules.BindsModule.class,
          TaskViewModel_HiltModules.BindsModule.class,
          TradeListViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WithdrawViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component whose twelve activity injector interfaces give each listed activity
   * its inject method, such as injectMainActivity. FragmentCBuilderModule and ViewCBuilderModule
   * back the two builder entry points it implements. Because its parent installs
   * ViewModelCBuilderModule, it can also reach the ViewModelComponentBuilder binding.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, AccountActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MarginActivity_GeneratedInjector, MyAccountActivity_GeneratedInjector, TradeListActivity_GeneratedInjector, WithdrawActivity_GeneratedInjector, ContactActivity_GeneratedInjector, RiderTaskActivity_GeneratedInjector, ScoreActivity_GeneratedInjector, OrderDetailActivity_GeneratedInjector, WebActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the root and the activities. In Hilt this component outlives an activity's
   * configuration change, which is why ViewModelC hangs here beside ActivityC. It installs sixteen
   * ViewModel KeyModules matching ViewModelC's BindsModules, the builder modules for both
   * children, and the lifecycle module that pairs with the retained-lifecycle entry point it
   * implements.
   */
  @Subcomponent(
      modules = {
          AccountListViewModel_HiltModules.KeyModule.class,
          AddAccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MarginViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          PersonalViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RiderTaskViewModel_HiltModules.KeyModule.class,
          ScoreViewModel_HiltModules.KeyModule.class,
          StatisticalViewModel_HiltModules.KeyModule.class,
          TaskViewModel_HiltModules.KeyModule.class,
          TradeListViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WithdrawViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this Builder to ActivityRetainedComponentBuilder, and
    // the builder entry point on SingletonC exposes it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level leaf under SingletonC with no modules, so services see only singleton-scope
   * bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          NetModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Marks ViewWithFragmentC as a child of the component that installs this module, which is
   * FragmentC, and binds Hilt's builder type to its Builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, making FragmentC its child; this binding serves the
   * FragmentComponentBuilderEntryPoint on ActivityC.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC beside FragmentCBuilderModule, which makes ViewC a second child of the
   * activity component.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, which fixes where ViewModelC sits in the
   * tree; moving it would change which bindings ViewModels can see.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC; this binding serves the ActivityComponentBuilderEntryPoint
   * that ActivityRetainedC implements.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed only by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC; without it, the ServiceComponentBuilderEntryPoint on SingletonC would
   * lack a builder binding and Dagger would reject the graph.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }
}
