/*
 * Builds the app's object graph by hand: a root object owns six lazily created app-wide instances,
 * and inner classes form child scopes for retained activity state, activities, fragments, views,
 * services and view models. Control runs from builder() through build() to the root, then down
 * through each child builder, whose build() returns an inner instance that reaches the root's
 * getters via the outer this. Activities and PersonalFragment receive the shared AppManager, and
 * MainActivity also gets ApiService. View models are built anew on each provider request from the
 * shared ApiService and RiderDao.
 */
package com.valrizo.rider.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valrizo.rider.MainActivity;
import com.valrizo.rider.MainActivity_MembersInjector;
import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.base.BaseActivity_MembersInjector;
import com.valrizo.rider.data.room.RiderRoomBase;
import com.valrizo.rider.data.room.RoomModule_ProvideHiltRoomBaseFactory;
import com.valrizo.rider.data.room.RoomModule_ProvideRiderDaoFactory;
import com.valrizo.rider.data.room.dao.RiderDao;
import com.valrizo.rider.net.ApiModule;
import com.valrizo.rider.net.NetModule;
import com.valrizo.rider.ui.account.activity.AccountActivity;
import com.valrizo.rider.ui.account.activity.AccountActivity_MembersInjector;
import com.valrizo.rider.ui.account.activity.LoginActivity;
import com.valrizo.rider.ui.account.activity.LoginActivity_MembersInjector;
import com.valrizo.rider.ui.account.activity.MarginActivity;
import com.valrizo.rider.ui.account.activity.MyAccountActivity;
import com.valrizo.rider.ui.account.activity.TradeListActivity;
import com.valrizo.rider.ui.account.activity.WithdrawActivity;
import com.valrizo.rider.ui.account.fragment.AccountListFragment;
import com.valrizo.rider.ui.account.fragment.AddAccountFragment;
import com.valrizo.rider.ui.account.fragment.LoginFragment;
import com.valrizo.rider.ui.account.fragment.RegisterFragment;
import com.valrizo.rider.ui.account.viewmodel.AccountListViewModel;
import com.valrizo.rider.ui.account.viewmodel.AccountListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel;
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel_Factory;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel_MembersInjector;
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel;
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel;
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.TradeListViewModel;
import com.valrizo.rider.ui.account.viewmodel.TradeListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel;
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.personal.ContactActivity;
import com.valrizo.rider.ui.personal.ContactViewModel;
import com.valrizo.rider.ui.personal.ContactViewModel_Factory;
import com.valrizo.rider.ui.personal.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.personal.ContactViewModel_MembersInjector;
import com.valrizo.rider.ui.personal.PersonalFragment;
import com.valrizo.rider.ui.personal.PersonalFragment_MembersInjector;
import com.valrizo.rider.ui.personal.PersonalViewModel;
import com.valrizo.rider.ui.personal.PersonalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.personal.RiderTaskActivity;
import com.valrizo.rider.ui.personal.RiderTaskViewModel;
import com.valrizo.rider.ui.personal.RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.personal.ScoreActivity;
import com.valrizo.rider.ui.personal.ScoreViewModel;
import com.valrizo.rider.ui.personal.ScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.statistical.StatisticalFragment;
import com.valrizo.rider.ui.statistical.StatisticalViewModel;
import com.valrizo.rider.ui.statistical.StatisticalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.task.TaskFragment;
import com.valrizo.rider.ui.task.TaskListFragment;
import com.valrizo.rider.ui.task.TaskViewModel;
import com.valrizo.rider.ui.task.TaskViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.task.order.OrderDetailActivity;
import com.valrizo.rider.ui.task.order.OrderDetailViewModel;
import com.valrizo.rider.ui.task.order.OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.valrizo.rider.ui.web.WebActivity;
import com.valrizo.rider.ui.web.WebViewModel;
import com.valrizo.rider.ui.web.WebViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Root of the dependency graph. Each app-wide instance lives in its own volatile field. The field
 * starts as a distinct MemoizedSentinel and is replaced once by the real object. Child components
 * are inner classes so they can reach these getters through
 * DaggerApp_HiltComponents_SingletonC.this. The inner builders implement the components'
 * Subcomponent.Builder interfaces and share their simple names with Hilt's builder interfaces, so
 * inside this file those names mean the inner classes (covariant returns of the Hilt methods).
 */
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  /**
   * Supplies the Application and Context; set only by the constructor and read by getRoomDatabase
   * and ActivityComponentImpl.getHiltInternalFactoryFactory.
   */
  public final ApplicationContextModule appModule;

  /**
   * Each field gets its own sentinel object, which also serves as that field's lock, so threads
   * creating different instances never block one another; the type is Object so one field can hold
   * first the sentinel and then the instance.
   */
  public volatile Object appManager = new MemoizedSentinel();

  /**
   * Within this class only getRetrofit requests the client.
   */
  public volatile Object okHttpClient = new MemoizedSentinel();

  /**
   * Built from the client and the base URL; getApiService is its only requester in this class.
   */
  public volatile Object retrofit = new MemoizedSentinel();

  /**
   * Requested by MainActivity injection and by most view-model factories; the first request also
   * creates retrofit and okHttpClient if they still hold sentinels.
   */
  public volatile Object apiService = new MemoizedSentinel();

  /**
   * Built with the application Context from appModule; in this class it is requested only through
   * getRiderDao.
   */
  public volatile Object roomDatabase = new MemoizedSentinel();

  /**
   * Derived from roomDatabase; ContactViewModel and LoginViewModel receive it by member injection,
   * several other view models through their constructors.
   */
  public volatile Object riderDao = new MemoizedSentinel();

  /**
   * Creates nothing eagerly: building the root only stores the module, and every instance waits
   * for its first getter call.
   */
  public DaggerApp_HiltComponents_SingletonC(ApplicationContextModule appModuleParam) {

    this.appModule = appModuleParam;
  }

  /**
   * Callers must pass applicationContextModule(...) before build(), or build() throws.
   */
  public static ApplicationComponentBuilder builder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * The graph hands App no members, so this entry point does no work.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Returns a fresh builder on each call, and each build() yields a new
   * ActivityRetainedComponentImpl with its own lifecycle, so retained state is shared only by
   * callers holding the same instance.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * No service is an entry point, so the service component holds no bindings of its own.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  // Each getter creates its instance once, guarded by double-checked locking on the sentinel.
  public final ApiService getApiService() {
    // Fast path: one volatile read, and once the field holds the ApiService no lock is taken.
    Object localInstance = apiService;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks the sentinel itself, not this object, so waiting here never blocks creation of other
      // instances such as appManager.
      synchronized (localInstance) {
        // Re-read under the lock: another thread may have stored the instance while this one
        // waited, and reusing it keeps the instance single.
        localInstance = apiService;
        if (localInstance instanceof MemoizedSentinel) {
          // Calls getRetrofit, which calls getOkHttpClient, while this lock is held. Locks are
          // taken in the order apiService, retrofit, okHttpClient; a dependency pointing back up
          // this chain would form a cycle.
          localInstance = ApiModule.INSTANCE.provideApiService(getRetrofit());
          // Throws if a recursive call on this thread already stored a different ApiService,
          // rather than silently keeping two.
          DoubleCheck.reentrantCheck(apiService, localInstance);
          // The volatile write publishes the fully built object; readers that see it skip the lock
          // from then on.
          apiService = localInstance;
        }
      }
    }
    // The cast holds because only ApiService results are ever stored in this field.
    return (ApiService) localInstance;
  }

  public final AppManager getAppManager() {
    Object localInstance = appManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = appManager;
        if (localInstance instanceof MemoizedSentinel) {
          // AppManager takes no constructor arguments, so this getter takes no other lock.
          localInstance = AppManager_Factory.newInstance();
          DoubleCheck.reentrantCheck(appManager, localInstance);
          appManager = localInstance;
        }
      }
    }
    return (AppManager) localInstance;
  }

  public final OkHttpClient getOkHttpClient() {
    Object localInstance = okHttpClient;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = okHttpClient;
        if (localInstance instanceof MemoizedSentinel) {
          // No dependencies; this is the leaf of the apiService, retrofit, okHttpClient chain.
          localInstance = NetModule.INSTANCE.provideOkHttpClient();
          DoubleCheck.reentrantCheck(okHttpClient, localInstance);
          okHttpClient = localInstance;
        }
      }
    }
    return (OkHttpClient) localInstance;
  }

  public final Retrofit getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
          // The base URL is read here only once, because the Retrofit result is memoized.
          localInstance = NetModule.INSTANCE.provideRetrofit(getOkHttpClient(), NetModule.INSTANCE.provideBaseUrl());
          DoubleCheck.reentrantCheck(retrofit, localInstance);
          retrofit = localInstance;
        }
      }
    }
    return (Retrofit) localInstance;
  }

  public final RiderDao getRiderDao() {
    Object localInstance = riderDao;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = riderDao;
        if (localInstance instanceof MemoizedSentinel) {
          // Nests the roomDatabase lock inside the riderDao lock, as the apiService chain nests
          // its locks; the database is created here on the first DAO request if nothing asked for
          // it earlier.
          localInstance = RoomModule_ProvideRiderDaoFactory.provideRiderDao(getRoomDatabase());
          DoubleCheck.reentrantCheck(riderDao, localInstance);
          riderDao = localInstance;
        }
      }
    }
    return (RiderDao) localInstance;
  }

  public final RiderRoomBase getRoomDatabase() {
    Object localInstance = roomDatabase;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = roomDatabase;
        if (localInstance instanceof MemoizedSentinel) {
          // The Context comes from appModule, the application-wide module, so the memoized
          // database holds no activity.
          localInstance = RoomModule_ProvideHiltRoomBaseFactory.provideHiltRoomBase(ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
          DoubleCheck.reentrantCheck(roomDatabase, localInstance);
          roomDatabase = localInstance;
        }
      }
    }
    return (RiderRoomBase) localInstance;
  }

  /**
   * Collects the one required module; build() may run more than once, and each call makes a
   * separate root with its own memoized instances.
   */
  public static final class ApplicationComponentBuilder {
    public ApplicationContextModule appModule;

    public ApplicationComponentBuilder() {
    }

    public ApplicationComponentBuilder applicationContextModule(ApplicationContextModule appModule) {
      // Rejects null at once with NullPointerException, so build() sees either a module or an
      // unset field.
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    public App_HiltComponents.SingletonC build() {
      // Fails with IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(appModule);
    }
  }

  /**
   * Needs no input; every build() call creates an independent retained component.
   */
  public final class ActivityRetainedComponentBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    public ActivityRetainedComponentBuilder() {
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * Holds one ActivityRetainedLifecycle per instance, created on first request.
   */
  public final class ActivityRetainedComponentImpl extends App_HiltComponents.ActivityRetainedC {
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedComponentImpl() {
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Returns Object so getActivityRetainedLifecycle does the cast; the lock is this component's
     * own sentinel, independent of the root's locks.
     */
    public final Object lifecycle() {
      Object localInstance = lifecycle;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = lifecycle;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            DoubleCheck.reentrantCheck(lifecycle, localInstance);
            lifecycle = localInstance;
          }
        }
      }
      return localInstance;
    }

    /**
     * Both activity(...) and setActivity(...) store the activity after a null check; build()
     * requires that one of them ran.
     */
    public final class ActivityComponentBuilder implements App_HiltComponents.ActivityC.Builder {
      public Activity activity;

      public ActivityComponentBuilder() {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      public ActivityComponentBuilder setActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public App_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when no activity was set; the activity is then passed on,
        // but ActivityComponentImpl keeps nothing from it.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    public final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
      /**
       * The activity is not stored because no binding in this component uses it.
       */
      public ActivityComponentImpl(Activity activity) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached: every call builds a new factory from the Application, a new key set
        // and a new ViewModelComponentBuilder, with empty sets for the last two arguments.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerApp_HiltComponents_SingletonC.this.appModule), getViewModelKeys(), new ViewModelComponentBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Sixteen keys from sixteen KeyModule factories, the same count as the entries in
        // getHiltViewModelMap; 16 is the expected size handed to the builder.
        return SetBuilder.<String>newSetBuilder(16).add(AccountListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MarginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatisticalViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TaskViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TradeListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WebViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithdrawViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      /**
       * Each public inject method forwards to its ...2 variant, which does the work and returns
       * the instance.
       */
      @Override
      public void injectMyAccountActivity(MyAccountActivity myAccountActivity) {
        injectMyAccountActivity2(myAccountActivity);
      }

      @Override
      public void injectTradeListActivity(TradeListActivity tradeListActivity) {
        injectTradeListActivity2(tradeListActivity);
      }

      @Override
      public void injectWithdrawActivity(WithdrawActivity withdrawActivity) {
        injectWithdrawActivity2(withdrawActivity);
      }

      @Override
      public void injectAccountActivity(AccountActivity accountActivity) {
        injectAccountActivity2(accountActivity);
      }

      @Override
      public void injectWebActivity(WebActivity webActivity) {
        injectWebActivity2(webActivity);
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
        injectLoginActivity2(loginActivity);
      }

      @Override
      public void injectScoreActivity(ScoreActivity scoreActivity) {
        injectScoreActivity2(scoreActivity);
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectRiderTaskActivity(RiderTaskActivity riderTaskActivity) {
        injectRiderTaskActivity2(riderTaskActivity);
      }

      @Override
      public void injectMarginActivity(MarginActivity marginActivity) {
        injectMarginActivity2(marginActivity);
      }

      @Override
      public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
        injectOrderDetailActivity2(orderDetailActivity);
      }

      @Override
      public void injectContactActivity(ContactActivity contactActivity) {
        injectContactActivity2(contactActivity);
      }

      /**
       * Each call returns a new builder; fragment components built from it reach this activity
       * component through ActivityComponentImpl.this.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      /**
       * Builds a new ViewModelComponentBuilder on every call, as getHiltInternalFactoryFactory does.
       */
      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder();
      }

      /**
       * New builder each call; it needs a View before build(), and the component it builds holds
       * nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder();
      }

      /**
       * Most activities share BaseActivity's injector and receive the application AppManager;
       * AccountActivity and LoginActivity use their own injector classes.
       */
      public final MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final TradeListActivity injectTradeListActivity2(TradeListActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final WithdrawActivity injectWithdrawActivity2(WithdrawActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final AccountActivity injectAccountActivity2(AccountActivity instance) {
        // AccountActivity goes through its own injector class but still receives the same
        // application-wide AppManager.
        AccountActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final WebActivity injectWebActivity2(WebActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final ScoreActivity injectScoreActivity2(ScoreActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      /**
       * MainActivity is the only activity that also receives ApiService. On first use this creates
       * Retrofit and OkHttpClient as well.
       */
      public final MainActivity injectMainActivity2(MainActivity instance) {
        // AppManager is set before ApiService; the two getters take their locks one after the
        // other, never nested.
        MainActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        MainActivity_MembersInjector.injectApiService(instance, DaggerApp_HiltComponents_SingletonC.this.getApiService());
        return instance;
      }

      public final RiderTaskActivity injectRiderTaskActivity2(RiderTaskActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final MarginActivity injectMarginActivity2(MarginActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      public final ContactActivity injectContactActivity2(ContactActivity instance) {
        BaseActivity_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
        return instance;
      }

      /**
       * fragment(...) forwards to setFragment, which rejects null; build() then requires that a
       * fragment was set.
       */
      public final class FragmentComponentBuilder implements App_HiltComponents.FragmentC.Builder {
        public Fragment fragment;

        public FragmentComponentBuilder() {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          setFragment(fragment);
          return this;
        }

        @Override
        public App_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if neither fragment(...) nor setFragment(...) ran first.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        public FragmentComponentBuilder setFragment(Fragment fragment) {
          Preconditions.checkNotNull(fragment);
          this.fragment = fragment;
          return this;
        }
      }

      public final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
        /**
         * The fragment is not stored because no binding here uses it.
         */
        public FragmentComponentImpl(Fragment fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates to the enclosing activity component, so fragment view models draw on the
          // same keys and Application; each call still builds a new factory.
          return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // New builder each call; it needs a View before build().
          return new ViewWithFragmentComponentBuilder();
        }

        /**
         * LoginFragment, RegisterFragment, StatisticalFragment, TaskFragment, TaskListFragment,
         * AddAccountFragment and AccountListFragment all have empty inject methods; among the
         * fragments here only PersonalFragment receives a member.
         */
        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
        }

        @Override
        public void injectRegisterFragment(RegisterFragment registerFragment) {
        }

        @Override
        public void injectStatisticalFragment(StatisticalFragment statisticalFragment) {
        }

        @Override
        public void injectPersonalFragment(PersonalFragment personalFragment) {
          injectPersonalFragment2(personalFragment);
        }

        @Override
        public void injectTaskFragment(TaskFragment taskFragment) {
        }

        @Override
        public void injectTaskListFragment(TaskListFragment taskListFragment) {
        }

        @Override
        public void injectAddAccountFragment(AddAccountFragment addAccountFragment) {
        }

        @Override
        public void injectAccountListFragment(AccountListFragment accountListFragment) {
        }

        /**
         * Passes the application AppManager in through the appManager member.
         */
        public final PersonalFragment injectPersonalFragment2(PersonalFragment instance) {
          PersonalFragment_MembersInjector.injectAppManager(instance, DaggerApp_HiltComponents_SingletonC.this.getAppManager());
          return instance;
        }

        /**
         * Requires a view, which ViewWithFragmentComponentImpl does not keep.
         */
        public final class ViewWithFragmentComponentBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
          public View view;

          public ViewWithFragmentComponentBuilder() {
          }

          @Override
          public ViewWithFragmentComponentBuilder view(View view) {
            // A null view fails here with NullPointerException, while skipping view(...) fails
            // later at build() with IllegalStateException.
            Preconditions.checkNotNull(view);
            this.view = view;
            return this;
          }

          @Override
          public App_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(view);
          }
        }

        /**
         * No view is an entry point, so this component has no inject methods.
         */
        public final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {
          public ViewWithFragmentComponentImpl(View view) {
          }
        }
      }

      /**
       * Requires a view, which ViewComponentImpl does not keep.
       */
      public final class ViewComponentBuilder implements App_HiltComponents.ViewC.Builder {
        public View view;

        public ViewComponentBuilder() {
        }

        @Override
        public ViewComponentBuilder view(View view) {
          // Same checks as the fragment-scoped view builder: null is rejected here, and a missing
          // view is caught in build().
          Preconditions.checkNotNull(view);
          this.view = view;
          return this;
        }

        @Override
        public App_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewComponentImpl(view);
        }
      }

      /**
       * No view is an entry point, so this component has no inject methods.
       */
      public final class ViewComponentImpl extends App_HiltComponents.ViewC {
        public ViewComponentImpl(View view) {
        }
      }
    }

    /**
     * A new one is created by each getHiltInternalFactoryFactory call; build() requires a
     * SavedStateHandle.
     */
    public final class ViewModelComponentBuilder implements App_HiltComponents.ViewModelC.Builder {
      /**
       * Kept only until build(); ViewModelComponentImpl drops it, and no view model here is given
       * a SavedStateHandle.
       */
      public SavedStateHandle handle;

      public ViewModelComponentBuilder() {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        setSavedStateHandle(handle);
        return this;
      }

      @Override
      public App_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if neither savedStateHandle(...) nor
        // setSavedStateHandle(...) ran first.
        Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
        return new ViewModelComponentImpl(handle);
      }

      public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle) {
        Preconditions.checkNotNull(handle);
        this.handle = handle;
        return this;
      }
    }

    /**
     * One instance per build() call; its sixteen provider fields start null and are filled on
     * demand by the matching getXProvider methods.
     */
    public final class ViewModelComponentImpl extends App_HiltComponents.ViewModelC {
      /**
       * Null until getAccountListViewModelProvider first runs; the fifteen fields below follow the
       * same pattern with their own getters.
       */
      public volatile Provider<AccountListViewModel> accountListViewModelProvider;

      public volatile Provider<AddAccountViewModel> addAccountViewModelProvider;

      public volatile Provider<ContactViewModel> contactViewModelProvider;

      public volatile Provider<LoginViewModel> loginViewModelProvider;

      public volatile Provider<MarginViewModel> marginViewModelProvider;

      public volatile Provider<MyAccountViewModel> myAccountViewModelProvider;

      public volatile Provider<OrderDetailViewModel> orderDetailViewModelProvider;

      public volatile Provider<PersonalViewModel> personalViewModelProvider;

      public volatile Provider<RegisterViewModel> registerViewModelProvider;

      public volatile Provider<RiderTaskViewModel> riderTaskViewModelProvider;

      public volatile Provider<ScoreViewModel> scoreViewModelProvider;

      public volatile Provider<StatisticalViewModel> statisticalViewModelProvider;

      public volatile Provider<TaskViewModel> taskViewModelProvider;

      public volatile Provider<TradeListViewModel> tradeListViewModelProvider;

      public volatile Provider<WebViewModel> webViewModelProvider;

      public volatile Provider<WithdrawViewModel> withdrawViewModelProvider;

      /**
       * The handle is dropped because no view model here takes one.
       */
      public ViewModelComponentImpl(SavedStateHandle handle) {
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on every call, but the providers inside are cached in the fields, so
        // repeated calls reuse them; the raw Provider casts let a Provider<XViewModel> sit in a
        // Provider<ViewModel> map. Keys are fully qualified class names, so the LoginViewModel key
        // maps to the provider with id 3.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("com.valrizo.rider.ui.account.viewmodel.AccountListViewModel", ((Provider) getAccountListViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel", ((Provider) getAddAccountViewModelProvider())).put("com.valrizo.rider.ui.personal.ContactViewModel", ((Provider) getContactViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.LoginViewModel", ((Provider) getLoginViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.MarginViewModel", ((Provider) getMarginViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel", ((Provider) getMyAccountViewModelProvider())).put("com.valrizo.rider.ui.task.order.OrderDetailViewModel", ((Provider) getOrderDetailViewModelProvider())).put("com.valrizo.rider.ui.personal.PersonalViewModel", ((Provider) getPersonalViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.RegisterViewModel", ((Provider) getRegisterViewModelProvider())).put("com.valrizo.rider.ui.personal.RiderTaskViewModel", ((Provider) getRiderTaskViewModelProvider())).put("com.valrizo.rider.ui.personal.ScoreViewModel", ((Provider) getScoreViewModelProvider())).put("com.valrizo.rider.ui.statistical.StatisticalViewModel", ((Provider) getStatisticalViewModelProvider())).put("com.valrizo.rider.ui.task.TaskViewModel", ((Provider) getTaskViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.TradeListViewModel", ((Provider) getTradeListViewModelProvider())).put("com.valrizo.rider.ui.web.WebViewModel", ((Provider) getWebViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel", ((Provider) getWithdrawViewModelProvider())).build();
      }

      public final AccountListViewModel accountListViewModel() {
        // Returns a new view model on each call; only the memoized ApiService is shared between
        // them.
        return new AccountListViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      // Providers are created on first request.
      public final Provider<AccountListViewModel> getAccountListViewModelProvider() {
        // Reads the volatile field once into a local so the null check and the return use the same
        // value.
        Provider<AccountListViewModel> local = accountListViewModelProvider;
        // No lock: concurrent first calls can each create a provider, and the later write stays in
        // the field; every such provider is built with the same id, so callers get the same kind
        // of view model.
        if (local == null) {
          // Id 0 routes SwitchingProvider.get to accountListViewModel(); each getter below passes
          // the id of its own case, and a mismatched id would make the unchecked cast fail later
          // at the caller.
          local = new SwitchingProvider<>(0);
          accountListViewModelProvider = local;
        }
        return local;
      }

      public final AddAccountViewModel addAccountViewModel() {
        return new AddAccountViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<AddAccountViewModel> getAddAccountViewModelProvider() {
        Provider<AddAccountViewModel> local = addAccountViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          addAccountViewModelProvider = local;
        }
        return local;
      }

      public final ContactViewModel contactViewModel() {
        // Constructed with ApiService first; RiderDao is then set by member injection, so it is
        // not supplied until after the constructor returns.
        ContactViewModel model = ContactViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.getApiService());
        injectContactViewModel(model);
        return model;
      }

      public final Provider<ContactViewModel> getContactViewModelProvider() {
        Provider<ContactViewModel> local = contactViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          contactViewModelProvider = local;
        }
        return local;
      }

      public final ContactViewModel injectContactViewModel(ContactViewModel instance) {
        // On first use this creates the Room database and the DAO, under the riderDao lock and
        // then the roomDatabase lock.
        ContactViewModel_MembersInjector.injectRiderDao(instance, DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
        return instance;
      }

      public final LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModel_MembersInjector.injectRiderDao(instance, DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
        return instance;
      }

      public final LoginViewModel loginViewModel() {
        // Same two steps as contactViewModel: the constructor gets ApiService, then
        // injectLoginViewModel supplies RiderDao.
        LoginViewModel model = LoginViewModel_Factory.newInstance(DaggerApp_HiltComponents_SingletonC.this.getApiService());
        injectLoginViewModel(model);
        return model;
      }

      public final Provider<LoginViewModel> getLoginViewModelProvider() {
        Provider<LoginViewModel> local = loginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          loginViewModelProvider = local;
        }
        return local;
      }

      public final MarginViewModel marginViewModel() {
        // Takes RiderDao before ApiService, the reverse of PersonalViewModel; Java evaluates the
        // two getters left to right, so their locks are never held together.
        return new MarginViewModel(DaggerApp_HiltComponents_SingletonC.this.getRiderDao(), DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<MarginViewModel> getMarginViewModelProvider() {
        Provider<MarginViewModel> local = marginViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          marginViewModelProvider = local;
        }
        return local;
      }

      public final MyAccountViewModel myAccountViewModel() {
        // Needs only RiderDao, so creating it never builds Retrofit or OkHttpClient.
        return new MyAccountViewModel(DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
      }

      public final Provider<MyAccountViewModel> getMyAccountViewModelProvider() {
        Provider<MyAccountViewModel> local = myAccountViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          myAccountViewModelProvider = local;
        }
        return local;
      }

      public final OrderDetailViewModel orderDetailViewModel() {
        return new OrderDetailViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<OrderDetailViewModel> getOrderDetailViewModelProvider() {
        Provider<OrderDetailViewModel> local = orderDetailViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          orderDetailViewModelProvider = local;
        }
        return local;
      }

      public final PersonalViewModel personalViewModel() {
        return new PersonalViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService(), DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
      }

      public final Provider<PersonalViewModel> getPersonalViewModelProvider() {
        Provider<PersonalViewModel> local = personalViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(7);
          personalViewModelProvider = local;
        }
        return local;
      }

      public final RegisterViewModel registerViewModel() {
        return new RegisterViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<RegisterViewModel> getRegisterViewModelProvider() {
        Provider<RegisterViewModel> local = registerViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(8);
          registerViewModelProvider = local;
        }
        return local;
      }

      public final RiderTaskViewModel riderTaskViewModel() {
        return new RiderTaskViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<RiderTaskViewModel> getRiderTaskViewModelProvider() {
        Provider<RiderTaskViewModel> local = riderTaskViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(9);
          riderTaskViewModelProvider = local;
        }
        return local;
      }

      public final ScoreViewModel scoreViewModel() {
        return new ScoreViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService(), DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
      }

      public final Provider<ScoreViewModel> getScoreViewModelProvider() {
        Provider<ScoreViewModel> local = scoreViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(10);
          scoreViewModelProvider = local;
        }
        return local;
      }

      public final StatisticalViewModel statisticalViewModel() {
        return new StatisticalViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<StatisticalViewModel> getStatisticalViewModelProvider() {
        Provider<StatisticalViewModel> local = statisticalViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(11);
          statisticalViewModelProvider = local;
        }
        return local;
      }

      public final TaskViewModel taskViewModel() {
        return new TaskViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService(), DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
      }

      public final Provider<TaskViewModel> getTaskViewModelProvider() {
        Provider<TaskViewModel> local = taskViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(12);
          taskViewModelProvider = local;
        }
        return local;
      }

      public final TradeListViewModel tradeListViewModel() {
        return new TradeListViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<TradeListViewModel> getTradeListViewModelProvider() {
        Provider<TradeListViewModel> local = tradeListViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(13);
          tradeListViewModelProvider = local;
        }
        return local;
      }

      public final WebViewModel webViewModel() {
        return new WebViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService());
      }

      public final Provider<WebViewModel> getWebViewModelProvider() {
        Provider<WebViewModel> local = webViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(14);
          webViewModelProvider = local;
        }
        return local;
      }

      public final WithdrawViewModel withdrawViewModel() {
        return new WithdrawViewModel(DaggerApp_HiltComponents_SingletonC.this.getApiService(), DaggerApp_HiltComponents_SingletonC.this.getRiderDao());
      }

      public final Provider<WithdrawViewModel> getWithdrawViewModelProvider() {
        Provider<WithdrawViewModel> local = withdrawViewModelProvider;
        if (local == null) {
          local = new SwitchingProvider<>(15);
          withdrawViewModelProvider = local;
        }
        return local;
      }

      // Creates the view model selected by id.
      public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction; only the values 0 to 15 have a case.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // No caching: each get() call builds a new view model, so the cached provider fields
          // save only provider objects. For example, new SwitchingProvider<>(10).get() reaches
          // case 10 and returns a fresh scoreViewModel().
          switch (id) {
            case 0: // com.valrizo.rider.ui.account.viewmodel.AccountListViewModel 
            return (T) accountListViewModel(); 

            case 1: // com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel 
            return (T) addAccountViewModel(); 

            case 2: // com.valrizo.rider.ui.personal.ContactViewModel 
            return (T) contactViewModel(); 

            case 3: // com.valrizo.rider.ui.account.viewmodel.LoginViewModel 
            return (T) loginViewModel(); 

            case 4: // com.valrizo.rider.ui.account.viewmodel.MarginViewModel 
            return (T) marginViewModel(); 

            case 5: // com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel 
            return (T) myAccountViewModel(); 

            case 6: // com.valrizo.rider.ui.task.order.OrderDetailViewModel 
            return (T) orderDetailViewModel(); 

            case 7: // com.valrizo.rider.ui.personal.PersonalViewModel 
            return (T) personalViewModel(); 

            case 8: // com.valrizo.rider.ui.account.viewmodel.RegisterViewModel 
            return (T) registerViewModel(); 

            case 9: // com.valrizo.rider.ui.personal.RiderTaskViewModel 
            return (T) riderTaskViewModel(); 

            case 10: // com.valrizo.rider.ui.personal.ScoreViewModel 
            return (T) scoreViewModel(); 

            case 11: // com.valrizo.rider.ui.statistical.StatisticalViewModel 
            return (T) statisticalViewModel(); 

            case 12: // com.valrizo.rider.ui.task.TaskViewModel 
            return (T) taskViewModel(); 

            case 13: // com.valrizo.rider.ui.account.viewmodel.TradeListViewModel 
            return (T) tradeListViewModel(); 

            case 14: // com.valrizo.rider.ui.web.WebViewModel 
            return (T) webViewModel(); 

            case 15: // com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel 
            return (T) withdrawViewModel(); 

            // Reached only for an id outside 0 to 15, which the getters in this class never pass.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Requires a service, which ServiceComponentImpl does not keep.
   */
  public final class ServiceComponentBuilder implements App_HiltComponents.ServiceC.Builder {
    public Service service;

    public ServiceComponentBuilder() {
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Null is rejected here with NullPointerException.
      Preconditions.checkNotNull(service);
      this.service = service;
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called first.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(service);
    }
  }

  /**
   * No service is an entry point, so this component has no inject methods.
   */
  public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
    public ServiceComponentImpl(Service service) {
    }
  }
}
