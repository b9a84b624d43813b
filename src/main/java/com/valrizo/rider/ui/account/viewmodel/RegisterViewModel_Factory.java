/*
 * Creates RegisterViewModel instances for Dagger, taking a value from the ApiService provider on
 * each get and passing it to the constructor.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RegisterViewModel_Factory(apiServiceProvider);
  }

  /**
   * newInstance skips the provider, for callers that already hold an ApiService and want the view
   * model built directly.
   */
  public static RegisterViewModel newInstance(ApiService apiService) {
    return new RegisterViewModel(apiService);
  }
}
