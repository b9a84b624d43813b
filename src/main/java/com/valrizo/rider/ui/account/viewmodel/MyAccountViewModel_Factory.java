/*
 * Creates MyAccountViewModel instances for Dagger from a RiderDao alone, taking a value from the
 * provider on each get; unlike the other view model factories here it needs no ApiService.
 */
package com.valrizo.rider.ui.account.viewmodel;

import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<RiderDao> riderDaoProvider;

  public MyAccountViewModel_Factory(Provider<RiderDao> riderDaoProvider) {
    this.riderDaoProvider = riderDaoProvider;
  }

  @Override
  public MyAccountViewModel get() {
    return newInstance(riderDaoProvider.get());
  }

  public static MyAccountViewModel_Factory create(Provider<RiderDao> riderDaoProvider) {
    return new MyAccountViewModel_Factory(riderDaoProvider);
  }

  /**
   * Builds the view model directly from a supplied DAO, bypassing the provider.
   */
  public static MyAccountViewModel newInstance(RiderDao riderDao) {
    return new MyAccountViewModel(riderDao);
  }
}
