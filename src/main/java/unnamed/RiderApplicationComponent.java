package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.valrizo.rider.MainActivity;
import com.valrizo.rider.app.App;
import com.valrizo.rider.data.room.RiderRoomBase;
import com.valrizo.rider.data.room.RoomModule_ProvideHiltRoomBaseFactory;
import com.valrizo.rider.data.room.RoomModule_ProvideRiderDaoFactory;
import com.valrizo.rider.data.room.dao.RiderDao;
import com.valrizo.rider.ui.account.activity.AccountActivity;
import com.valrizo.rider.ui.account.activity.LoginActivity;
import com.valrizo.rider.ui.account.activity.MarginActivity;
import com.valrizo.rider.ui.account.activity.MyAccountActivity;
import com.valrizo.rider.ui.account.activity.TradeListActivity;
import com.valrizo.rider.ui.account.activity.WithdrawActivity;
import com.valrizo.rider.ui.account.fragment.AccountListFragment;
import com.valrizo.rider.ui.account.fragment.AddAccountFragment;
import com.valrizo.rider.ui.account.fragment.LoginFragment;
import com.valrizo.rider.ui.account.fragment.RegisterFragment;
import com.valrizo.rider.ui.account.viewmodel.AccountListViewModel;
import com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel;
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel;
import com.valrizo.rider.ui.account.viewmodel.MarginViewModel;
import com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel;
import com.valrizo.rider.ui.account.viewmodel.RegisterViewModel;
import com.valrizo.rider.ui.account.viewmodel.TradeListViewModel;
import com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel;
import com.valrizo.rider.ui.personal.ContactActivity;
import com.valrizo.rider.ui.personal.ContactViewModel;
import com.valrizo.rider.ui.personal.PersonalFragment;
import com.valrizo.rider.ui.personal.PersonalViewModel;
import com.valrizo.rider.ui.personal.RiderTaskActivity;
import com.valrizo.rider.ui.personal.RiderTaskViewModel;
import com.valrizo.rider.ui.personal.ScoreActivity;
import com.valrizo.rider.ui.personal.ScoreViewModel;
import com.valrizo.rider.ui.statistical.StatisticalFragment;
import com.valrizo.rider.ui.statistical.StatisticalViewModel;
import com.valrizo.rider.ui.task.TaskFragment;
import com.valrizo.rider.ui.task.TaskListFragment;
import com.valrizo.rider.ui.task.TaskViewModel;
import com.valrizo.rider.ui.task.order.OrderDetailActivity;
import com.valrizo.rider.ui.task.order.OrderDetailViewModel;
import com.valrizo.rider.ui.web.WebActivity;
import com.valrizo.rider.ui.web.WebViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Root of the dependency graph. Each app-wide instance lives in its own volatile field. The field
 * starts as a distinct MemoizedSentinel and is replaced once by the real object. Child components
 * are inner classes so they can reach these getters through RiderApplicationComponent.this.
 */
public final class RiderApplicationComponent extends ApplicationComponent {
  public final AppModule appModule;

  /**
   * Each field gets its own sentinel object, so the getters lock on different monitors and
   * building one instance does not block the others. volatile lets a reader outside the lock see
   * the finished object.
   */
  public volatile Object repository = new MemoizedSentinel();

  public volatile Object clientConfig = new MemoizedSentinel();

  public volatile Object retrofit = new MemoizedSentinel();

  public volatile Object apiService = new MemoizedSentinel();

  public volatile Object roomDatabase = new MemoizedSentinel();

  public volatile Object riderDao = new MemoizedSentinel();

  /**
   * The module is the only constructor input; everything else is built on the first call to its
   * getter.
   */
  public RiderApplicationComponent(AppModule appModuleParam) {

    this.appModule = appModuleParam;
  }

  public static ApplicationComponentBuilder applicationComponentBuilder() {
    return new ApplicationComponentBuilder();
  }

  /**
   * App has no members injected here, so this does nothing.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Returns a new builder on every call; each build() yields a retained component with its own
   * retained-scope instance.
   */
  @Override
  public ActivityRetainedComponentBuilderBase activityRetainedBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  // Each getter creates its instance once, guarded by double-checked locking on the sentinel.
  public final ApiService getApiService() {
    // Read the field once into a local so the fast path costs one volatile read and the final cast
    // uses the value that was checked.
    Object localInstance = apiService;
    if (localInstance instanceof MemoizedSentinel) {
      // Locks the sentinel itself, so only callers racing on this same field contend.
      synchronized (localInstance) {
        // Re-read under the lock: another thread may have finished creation between the first
        // check and acquiring the monitor.
        localInstance = apiService;
        if (localInstance instanceof MemoizedSentinel) {
          // Calls getRetrofit, which calls getClientConfig, while this lock is held. Locks are
          // taken in the order apiService, retrofit, clientConfig; a dependency pointing back up
          // this chain would form a cycle.
          localInstance = ApiService_Factory.create(getRetrofit());
          // Compares what the field holds now against the new object before overwriting, so a
          // nested call that already set this field is detected rather than silently replaced.
          DoubleCheck.reentrantCheck(apiService, localInstance);
          // Publish only after the object is fully built; the volatile write makes it visible to
          // the unlocked fast path.
          apiService = localInstance;
        }
      }
    }
    return (ApiService) localInstance;
  }

  public final Repository getRepository() {
    Object localInstance = repository;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = repository;
        if (localInstance instanceof MemoizedSentinel) {
          // Repository takes no constructor arguments, so this getter takes no other lock.
          localInstance = new Repository();
          DoubleCheck.reentrantCheck(repository, localInstance);
          repository = localInstance;
        }
      }
    }
    return (Repository) localInstance;
  }

  public final ClientConfig getClientConfig() {
    Object localInstance = clientConfig;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = clientConfig;
        if (localInstance instanceof MemoizedSentinel) {
          // No dependencies; this is the leaf of the apiService, retrofit, clientConfig chain.
          localInstance = ClientConfigModule_ProvideClientConfigFactory.provideClientConfig();
          DoubleCheck.reentrantCheck(clientConfig, localInstance);
          clientConfig = localInstance;
        }
      }
    }
    return (ClientConfig) localInstance;
  }

  public final Retrofit getRetrofit() {
    Object localInstance = retrofit;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = retrofit;
        if (localInstance instanceof MemoizedSentinel) {
          // Gson is created here only once, because the Retrofit result is memoized.
          localInstance = RetrofitModule_ProvideRetrofitFactory.provideRetrofit(getClientConfig(), Gson_Factory.create());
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
          // Holds the riderDao lock while getRoomDatabase may take the roomDatabase lock; the
          // order is always riderDao, then roomDatabase.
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
          // The database is built from the module passed to the constructor.
          localInstance = RoomModule_ProvideHiltRoomBaseFactory.provideHiltRoomBase(AppModule_ProvideAppModuleFactory.provideAppModule(appModule));
          DoubleCheck.reentrantCheck(roomDatabase, localInstance);
          roomDatabase = localInstance;
        }
      }
    }
    return (RiderRoomBase) localInstance;
  }

  /**
   * appModule has no default and must be set before build().
   */
  public static final class ApplicationComponentBuilder {
    public AppModule appModule;

    public ApplicationComponentBuilder() {
    }

    /**
     * Calling this twice keeps the last module.
     */
    public ApplicationComponentBuilder appModule(AppModule appModule) {
      Preconditions.b(appModule);
      this.appModule = appModule;
      return this;
    }

    public ApplicationComponent build() {
      // Fails here if appModule was never set, before any component is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new RiderApplicationComponent(appModule);
    }
  }

  public final class ActivityRetainedComponentBuilder implements ActivityRetainedComponentBuilderBase {
    public ActivityRetainedComponentBuilder() {
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl();
    }
  }

  /**
   * Holds one retained-scope object per instance, created on first request.
   */
  public final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    public volatile Object singleton = new MemoizedSentinel();

    public ActivityRetainedComponentImpl() {
    }

    @Override
    public ActivityComponentBuilderBase activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    @Override
    public ActivityRetainedScope getActivityRetainedScope() {
      // The cast is needed because the memoized field is typed Object.
      return (ActivityRetainedScope) getRetainedScope();
    }

    /**
     * Same double-checked pattern as the application getters, guarded by this component's own
     * sentinel.
     */
    public final Object getRetainedScope() {
      Object localInstance = singleton;
      if (localInstance instanceof MemoizedSentinel) {
        synchronized (localInstance) {
          localInstance = singleton;
          if (localInstance instanceof MemoizedSentinel) {
            localInstance = ActivityRetainedScopeProvider.create();
            DoubleCheck.reentrantCheck(singleton, localInstance);
            singleton = localInstance;
          }
        }
      }
      return localInstance;
    }

    public final class ActivityComponentBuilder implements ActivityComponentBuilderBase {
      public Activity activity;

      public ActivityComponentBuilder() {
      }

      /**
       * Delegates so both entry points run the same code.
       */
      @Override
      public ActivityComponentBuilderBase activity(Activity activity) {
        setActivity(activity);
        return this;
      }

      public ActivityComponentBuilder setActivity(Activity activity) {
        Preconditions.b(activity);
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponent build() {
        // An activity is required even though ActivityComponentImpl does not keep it.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }

    public final class ActivityComponentImpl extends ActivityComponent {
      /**
       * The activity argument is not stored; every dependency handed out here comes from the
       * application component.
       */
      public ActivityComponentImpl(Activity activity) {
      }

      @Override
      public ViewModelFactories.HiltViewModelBuilder getHiltViewModelBuilder() {
        // Builds a new key set and a new ViewModelComponentBuilder on every call; the last two
        // arguments are empty sets.
        return ng.a(AppModule_ProvideApplicationFactory.provideApplication(RiderApplicationComponent.this.appModule), getViewModelKeys(), new ViewModelComponentBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      public Set<String> getViewModelKeys() {
        // The size 16 matches the number of add calls; keep them in step when a key is added or
        // removed.
        return SetBuilder.<String>newSetBuilder(16).add(AccountListViewModelKeyProvider.provide()).add(AddAccountViewModelKeyProvider.provide()).add(ContactViewModelKeyProvider.provide()).add(LoginViewModelKeyProvider.provide()).add(MarginViewModelKeyProvider.provide()).add(MyAccountViewModelKeyProvider.provide()).add(OrderDetailViewModelKeyProvider.provide()).add(PersonalViewModelKeyProvider.provide()).add(RegisterViewModelKeyProvider.provide()).add(RiderTaskViewModelKeyProvider.provide()).add(ScoreViewModelKeyProvider.provide()).add(StatisticalViewModelKeyProvider.provide()).add(TaskViewModelKeyProvider.provide()).add(TradeListViewModelKeyProvider.provide()).add(WebViewModelKeyProvider.provide()).add(ConstantStringProvider.provide()).build();
      }

      /**
       * The public inject methods forward to the typed variants, which return the same instance
       * they were given.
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

      @Override
      public FragmentComponentBuilderBase fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      /**
       * Most activities share BaseActivity's injector and receive the application Repository;
       * AccountActivity and LoginActivity use their own injector classes.
       */
      public final MyAccountActivity injectMyAccountActivity2(MyAccountActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final TradeListActivity injectTradeListActivity2(TradeListActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final WithdrawActivity injectWithdrawActivity2(WithdrawActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final AccountActivity injectAccountActivity2(AccountActivity instance) {
        AccountActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final WebActivity injectWebActivity2(WebActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final LoginActivity injectLoginActivity2(LoginActivity instance) {
        LoginActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final ScoreActivity injectScoreActivity2(ScoreActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      /**
       * MainActivity is the only activity that also receives ApiService. On first use this creates
       * Retrofit and ClientConfig as well.
       */
      public final MainActivity injectMainActivity2(MainActivity instance) {
        MainActivity_MembersInjector.injectAppManager(instance, RiderApplicationComponent.this.getRepository());
        MainActivity_MembersInjector.injectApiService(instance, RiderApplicationComponent.this.getApiService());
        return instance;
      }

      public final RiderTaskActivity injectRiderTaskActivity2(RiderTaskActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final MarginActivity injectMarginActivity2(MarginActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final OrderDetailActivity injectOrderDetailActivity2(OrderDetailActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final ContactActivity injectContactActivity2(ContactActivity instance) {
        BaseActivity_MembersInjector.injectDispatcher(instance, RiderApplicationComponent.this.getRepository());
        return instance;
      }

      public final class FragmentComponentBuilder implements FragmentComponentBuilderBase {
        public Fragment fragment;

        public FragmentComponentBuilder() {
        }

        @Override
        public FragmentComponentBuilderBase fragment(Fragment fragment) {
          setFragment(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          // Requires a fragment even though FragmentComponentImpl does not keep it.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }

        public FragmentComponentBuilder setFragment(Fragment fragment) {
          Preconditions.b(fragment);
          this.fragment = fragment;
          return this;
        }
      }

      public final class FragmentComponentImpl extends FragmentComponent {
        /**
         * The fragment argument is not stored.
         */
        public FragmentComponentImpl(Fragment fragment) {
        }

        @Override
        public ViewModelFactories.HiltViewModelBuilder getHiltViewModelBuilder() {
          // Fragments share the enclosing activity's view model builder.
          return ActivityComponentImpl.this.getHiltViewModelBuilder();
        }

        /**
         * These fragments have no injected members, so their inject methods are empty; only
         * PersonalFragment receives a dependency.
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
         * Passes the application Repository in through the appManager member.
         */
        public final PersonalFragment injectPersonalFragment2(PersonalFragment instance) {
          PersonalFragment_MembersInjector.injectAppManager(instance, RiderApplicationComponent.this.getRepository());
          return instance;
        }
      }
    }

    /**
     * A new one is created by each getHiltViewModelBuilder call; build() requires a
     * SavedStateHandle.
     */
    public final class ViewModelComponentBuilder implements ViewModelComponentBuilderBase {
      public SavedStateHandle handle;

      public ViewModelComponentBuilder() {
      }

      @Override
      public ViewModelComponentBuilderBase savedStateHandle(SavedStateHandle handle) {
        setSavedStateHandle(handle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
        return new ViewModelComponentImpl(handle);
      }

      public ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle handle) {
        Preconditions.b(handle);
        this.handle = handle;
        return this;
      }
    }

    /**
     * Maps view-model class names to providers. Each get() constructs a new view model, while the
     * ApiService and RiderDao it receives are the application-wide instances.
     */
    public final class ViewModelComponentImpl extends ViewModelComponent {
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
       * The handle is required by the builder but not stored here.
       */
      public ViewModelComponentImpl(SavedStateHandle handle) {
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names, so renaming or moving a view model class changes
        // its key. Each entry's provider id must match the SwitchingProvider case that builds that
        // class.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16).put("com.valrizo.rider.ui.account.viewmodel.AccountListViewModel", ((Provider) getAccountListViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.AddAccountViewModel", ((Provider) getAddAccountViewModelProvider())).put("com.valrizo.rider.ui.personal.ContactViewModel", ((Provider) getContactViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.LoginViewModel", ((Provider) getLoginViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.MarginViewModel", ((Provider) getMarginViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.MyAccountViewModel", ((Provider) getMyAccountViewModelProvider())).put("com.valrizo.rider.ui.task.order.OrderDetailViewModel", ((Provider) getOrderDetailViewModelProvider())).put("com.valrizo.rider.ui.personal.PersonalViewModel", ((Provider) getPersonalViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.RegisterViewModel", ((Provider) getRegisterViewModelProvider())).put("com.valrizo.rider.ui.personal.RiderTaskViewModel", ((Provider) getRiderTaskViewModelProvider())).put("com.valrizo.rider.ui.personal.ScoreViewModel", ((Provider) getScoreViewModelProvider())).put("com.valrizo.rider.ui.statistical.StatisticalViewModel", ((Provider) getStatisticalViewModelProvider())).put("com.valrizo.rider.ui.task.TaskViewModel", ((Provider) getTaskViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.TradeListViewModel", ((Provider) getTradeListViewModelProvider())).put("com.valrizo.rider.ui.web.WebViewModel", ((Provider) getWebViewModelProvider())).put("com.valrizo.rider.ui.account.viewmodel.WithdrawViewModel", ((Provider) getWithdrawViewModelProvider())).build();
      }

      public final AccountListViewModel accountListViewModel() {
        return new AccountListViewModel(RiderApplicationComponent.this.getApiService());
      }

      // Providers are created on first request.
      public final Provider<AccountListViewModel> getAccountListViewModelProvider() {
        // No lock here. Concurrent first calls may each create a provider, and the last write
        // wins. Each provider holds only an id, so either one builds the same view model type.
        Provider<AccountListViewModel> local = accountListViewModelProvider;
        if (local == null) {
          // Id 0 selects accountListViewModel() in SwitchingProvider.get().
          local = new SwitchingProvider<>(0);
          accountListViewModelProvider = local;
        }
        return local;
      }

      public final AddAccountViewModel addAccountViewModel() {
        return new AddAccountViewModel(RiderApplicationComponent.this.getApiService());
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
        // The object is constructed first and its fields are injected afterward, so the RiderDao
        // is not yet set while the ContactViewModel constructor runs.
        ContactViewModel model = ContactViewModel_Factory.newInstance(RiderApplicationComponent.this.getApiService());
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
        ContactViewModel_MembersInjector.injectRiderDao(instance, RiderApplicationComponent.this.getRiderDao());
        return instance;
      }

      public final LoginViewModel injectLoginViewModel(LoginViewModel instance) {
        LoginViewModel_MembersInjector.injectRiderDao(instance, RiderApplicationComponent.this.getRiderDao());
        return instance;
      }

      public final LoginViewModel loginViewModel() {
        // Same two-step creation as ContactViewModel: ApiService goes through the constructor, and
        // RiderDao is set by member injection afterward.
        LoginViewModel model = LoginViewModel_Factory.newInstance(RiderApplicationComponent.this.getApiService());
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
        // The first request here creates both the database chain and the network chain.
        return new MarginViewModel(RiderApplicationComponent.this.getRiderDao(), RiderApplicationComponent.this.getApiService());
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
        return new MyAccountViewModel(RiderApplicationComponent.this.getRiderDao());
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
        return new OrderDetailViewModel(RiderApplicationComponent.this.getApiService());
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
        return new PersonalViewModel(RiderApplicationComponent.this.getApiService(), RiderApplicationComponent.this.getRiderDao());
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
        return new RegisterViewModel(RiderApplicationComponent.this.getApiService());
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
        return new RiderTaskViewModel(RiderApplicationComponent.this.getApiService());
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
        return new ScoreViewModel(RiderApplicationComponent.this.getApiService(), RiderApplicationComponent.this.getRiderDao());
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
        return new StatisticalViewModel(RiderApplicationComponent.this.getApiService());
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
        return new TaskViewModel(RiderApplicationComponent.this.getApiService(), RiderApplicationComponent.this.getRiderDao());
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
        return new TradeListViewModel(RiderApplicationComponent.this.getApiService());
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
        return new WebViewModel(RiderApplicationComponent.this.getApiService());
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
        return new WithdrawViewModel(RiderApplicationComponent.this.getApiService(), RiderApplicationComponent.this.getRiderDao());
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
         * A fixed id from 0 to 15; each getter above passes a distinct value.
         */
        public final int id;

        public SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // A case and its getter's id must change together, or the map hands out the wrong view
          // model type. The unchecked cast does not catch this here; the failure shows up at the
          // caller.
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

            // Any id outside 0 to 15 throws AssertionError.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
