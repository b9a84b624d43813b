/*
 * Builds StatisticalViewModel instances for Dagger from an ApiService provider. The create()
 * method wraps that provider. The newInstance() method builds the view model directly when the
 * caller already holds an ApiService.
 */
package com.valrizo.rider.ui.statistical;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticalViewModel_Factory implements Factory<StatisticalViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public StatisticalViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public StatisticalViewModel get() {
    // Each call reads the provider again and constructs a new view model, so this factory caches
    // nothing.
    return newInstance(apiServiceProvider.get());
  }

  public static StatisticalViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new StatisticalViewModel_Factory(apiServiceProvider);
  }

  public static StatisticalViewModel newInstance(ApiService apiService) {
    return new StatisticalViewModel(apiService);
  }
}
