/*
 * Creates RiderTaskViewModel objects whose only dependency is an ApiService. get asks the provider
 * for an ApiService on each call and hands it to the static newInstance, which other code can also
 * call directly with an ApiService it already holds. No field injection follows construction.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiderTaskViewModel_Factory implements Factory<RiderTaskViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RiderTaskViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RiderTaskViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RiderTaskViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RiderTaskViewModel_Factory(apiServiceProvider);
  }

  public static RiderTaskViewModel newInstance(ApiService apiService) {
    return new RiderTaskViewModel(apiService);
  }
}
