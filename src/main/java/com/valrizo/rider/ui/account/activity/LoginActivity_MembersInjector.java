/*
 * injectMembers receives a LoginActivity that already exists, fetches an AppManager from the
 * provider and stores it through the static helper. The component may instead call that helper
 * itself when it already holds an AppManager.
 */
package com.valrizo.rider.ui.account.activity;

import com.valrizo.rider.app.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the appManager field of a LoginActivity once the framework has created the activity.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppManager> appManagerProvider;

  public LoginActivity_MembersInjector(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<AppManager> appManagerProvider) {
    return new LoginActivity_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is queried on every injection, so whether LoginActivity instances share one
    // AppManager depends on its scope.
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(LoginActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
