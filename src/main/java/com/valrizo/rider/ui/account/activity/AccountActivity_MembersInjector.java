/*
 * Each call to injectMembers takes an AccountActivity that already exists, pulls an AppManager
 * from the provider and assigns it through the static helper. The component can also call that
 * helper directly with a value it already holds.
 */
package com.valrizo.rider.ui.account.activity;

import com.valrizo.rider.app.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the appManager field of a AccountActivity once the framework has created the activity.
 */
public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<AppManager> appManagerProvider;

  public AccountActivity_MembersInjector(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<AppManager> appManagerProvider) {
    return new AccountActivity_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    // The provider is asked again on every injection, so whether activities share one AppManager
    // depends on how it is scoped.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(AccountActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
