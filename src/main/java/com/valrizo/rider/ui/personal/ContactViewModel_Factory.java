/*
 * Builds ContactViewModel instances in two steps: the ApiService goes through the constructor,
 * then ContactViewModel_MembersInjector writes the RiderDao into a field. get fetches both
 * dependencies from their providers on each call and returns a new view model every time.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public ContactViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public ContactViewModel get() {
    ContactViewModel instance = newInstance(apiServiceProvider.get());
    // The dao is assigned only after the constructor has returned, so code in the ContactViewModel
    // constructor sees riderDao still unset.
    ContactViewModel_MembersInjector.injectRiderDao(instance, riderDaoProvider.get());
    return instance;
  }

  public static ContactViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new ContactViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  public static ContactViewModel newInstance(ApiService apiService) {
    return new ContactViewModel(apiService);
  }
}
