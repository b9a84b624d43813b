/*
 * Creates MarginViewModel instances for Dagger by taking a RiderDao and an ApiService from their
 * providers on each get and passing both to the constructor, DAO first.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarginViewModel_Factory implements Factory<MarginViewModel> {
  private final Provider<RiderDao> riderDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MarginViewModel_Factory(Provider<RiderDao> riderDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    this.riderDaoProvider = riderDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MarginViewModel get() {
    // Both providers are asked again on every call, so each view model gets whatever instances the
    // providers return at that moment.
    return newInstance(riderDaoProvider.get(), apiServiceProvider.get());
  }

  public static MarginViewModel_Factory create(Provider<RiderDao> riderDaoProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MarginViewModel_Factory(riderDaoProvider, apiServiceProvider);
  }

  public static MarginViewModel newInstance(RiderDao riderDao, ApiService apiService) {
    return new MarginViewModel(riderDao, apiService);
  }
}
