package com.valrizo.rider.base;

import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.app.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the appManager field that every screen on BaseActivity inherits. The component calls the
 * static injectAppManager for each such activity, so the subclasses need no injector of their own.
 */
public final class BaseActivity_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseActivity<VM, DB>> {
  private final Provider<AppManager> appManagerProvider;

  public BaseActivity_MembersInjector(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseActivity<VM, DB>> create(
      Provider<AppManager> appManagerProvider) {
    return new BaseActivity_MembersInjector<VM, DB>(appManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VM, DB> instance) {
    // Fetched on every injection; whether the AppManager is shared depends on its binding.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectAppManager(
      BaseActivity<VM, DB> instance, AppManager appManager) {
    // Direct field write, so appManager must not be private and must stay visible to this package.
    instance.appManager = appManager;
  }
}
