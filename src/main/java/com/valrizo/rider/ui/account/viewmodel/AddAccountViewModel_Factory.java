/*
 * Creates AddAccountViewModel instances for Dagger, taking a value from the ApiService provider on
 * each get and passing it to the constructor.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountViewModel_Factory implements Factory<AddAccountViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AddAccountViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddAccountViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddAccountViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AddAccountViewModel_Factory(apiServiceProvider);
  }

  /**
   * newInstance skips the provider, for callers that already hold an ApiService and want the view
   * model built directly.
   */
  public static AddAccountViewModel newInstance(ApiService apiService) {
    return new AddAccountViewModel(apiService);
  }
}
