/*
 * Creates ScoreViewModel objects through constructor injection only. get pulls an ApiService and a
 * RiderDao from their providers and passes both to the static newInstance. With no
 * members-injection step, the view model holds both dependencies as soon as it is constructed.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreViewModel_Factory implements Factory<ScoreViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public ScoreViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public ScoreViewModel get() {
    // Both providers are consulted on every call, so repeated calls give separate view models.
    return newInstance(apiServiceProvider.get(), riderDaoProvider.get());
  }

  public static ScoreViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new ScoreViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  public static ScoreViewModel newInstance(ApiService apiService, RiderDao riderDao) {
    return new ScoreViewModel(apiService, riderDao);
  }
}
