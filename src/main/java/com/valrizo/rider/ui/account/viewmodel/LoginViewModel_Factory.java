/*
 * Builds LoginViewModel in two steps: the constructor takes an ApiService, then
 * LoginViewModel_MembersInjector writes a RiderDao into the instance's riderDao field.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.api.ApiService;
import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RiderDao> riderDaoProvider;

  public LoginViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public LoginViewModel get() {
    // newInstance alone leaves riderDao uninjected, so get writes the DAO right after construction
    // and before returning the view model.
    LoginViewModel instance = newInstance(apiServiceProvider.get());
    LoginViewModel_MembersInjector.injectRiderDao(instance, riderDaoProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RiderDao> riderDaoProvider) {
    return new LoginViewModel_Factory(apiServiceProvider, riderDaoProvider);
  }

  /**
   * Callers using this directly must inject riderDao themselves, for example through
   * LoginViewModel_MembersInjector.injectRiderDao.
   */
  public static LoginViewModel newInstance(ApiService apiService) {
    return new LoginViewModel(apiService);
  }
}
