/*
 * Creates TradeListViewModel instances for Dagger, taking a value from the ApiService provider on
 * each get and passing it to the constructor.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeListViewModel_Factory implements Factory<TradeListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public TradeListViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TradeListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static TradeListViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new TradeListViewModel_Factory(apiServiceProvider);
  }

  /**
   * newInstance skips the provider, for callers that already hold an ApiService and want the view
   * model built directly.
   */
  public static TradeListViewModel newInstance(ApiService apiService) {
    return new TradeListViewModel(apiService);
  }
}
