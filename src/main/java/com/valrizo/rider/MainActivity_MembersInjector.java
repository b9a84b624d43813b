/*
 * Fills MainActivity's appManager and apiService fields from two Dagger providers, either through
 * an instance from create driven by injectMembers, or directly through the static setters.
 */
package com.valrizo.rider;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.app.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MainActivity_MembersInjector(Provider<AppManager> appManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    this.appManagerProvider = appManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppManager> appManagerProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MainActivity_MembersInjector(appManagerProvider, apiServiceProvider);
  }

  /**
   * Calls get on each provider once per call, AppManager first and then ApiService; whether the
   * values are new or shared depends on each binding's scope.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectAppManager(instance, appManagerProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the field in MainActivity must not be private.
   */
  public static void injectAppManager(MainActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
