/*
 * Creates AccountListViewModel instances for Dagger, asking the stored ApiService provider for a
 * value on each get and passing it to the constructor.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountListViewModel_Factory implements Factory<AccountListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AccountListViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create only wraps the provider; no view model is built until get runs.
   */
  public static AccountListViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AccountListViewModel_Factory(apiServiceProvider);
  }

  public static AccountListViewModel newInstance(ApiService apiService) {
    return new AccountListViewModel(apiService);
  }
}
