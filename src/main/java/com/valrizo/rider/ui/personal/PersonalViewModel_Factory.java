/*
 * Creates PersonalViewModel objects through constructor injection alone. get fetches an ApiService
 * and a RiderDao from their providers and passes both to the static newInstance. Unlike
 * ContactViewModel_Factory, no members-injection step follows, so the view model has both
 * dependencies as soon as its constructor runs.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalViewModel_Factory implements Factory<PersonalViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public PersonalViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public PersonalViewModel get() {
    // Both providers are queried on every call, and each call returns a new view model.
    return newInstance(apiServiceProvider.get(), riderDaoProvider.get());
  }

  public static PersonalViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new PersonalViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  public static PersonalViewModel newInstance(ApiService apiService, RiderDao riderDao) {
    return new PersonalViewModel(apiService, riderDao);
  }
}
