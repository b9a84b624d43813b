/*
 * Writes a RiderDao into the riderDao field of an existing LoginViewModel; injectMembers takes the
 * value from the stored provider, while the static injectRiderDao takes it from the caller, which
 * is how LoginViewModel_Factory uses it after construction.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<RiderDao> riderDaoProvider;

  public LoginViewModel_MembersInjector(Provider<RiderDao> riderDaoProvider) {
    this.riderDaoProvider = riderDaoProvider;
  }

  public static MembersInjector<LoginViewModel> create(Provider<RiderDao> riderDaoProvider) {
    return new LoginViewModel_MembersInjector(riderDaoProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectRiderDao(instance, riderDaoProvider.get());
  }

  public static void injectRiderDao(LoginViewModel instance, RiderDao riderDao) {
    instance.riderDao = riderDao;
  }
}
