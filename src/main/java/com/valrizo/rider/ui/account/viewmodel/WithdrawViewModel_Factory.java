/*
 * Creates WithdrawViewModel instances for Dagger by taking an ApiService and a RiderDao from their
 * providers on each get and passing both to the constructor.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public WithdrawViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // The API service comes first here, the reverse of MarginViewModel_Factory, so the argument
    // order must follow each view model's own constructor.
    return newInstance(apiServiceProvider.get(), riderDaoProvider.get());
  }

  public static WithdrawViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new WithdrawViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  public static WithdrawViewModel newInstance(ApiService apiService, RiderDao riderDao) {
    return new WithdrawViewModel(apiService, riderDao);
  }
}
