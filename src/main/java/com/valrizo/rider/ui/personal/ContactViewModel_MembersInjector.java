/*
 * Sets the riderDao field of a ContactViewModel that already exists. injectMembers takes a
 * RiderDao from the stored provider on each call, while the static injectRiderDao lets callers
 * that already hold a dao, such as ContactViewModel_Factory.get, assign it directly.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.data.room.dao.RiderDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactViewModel_MembersInjector implements MembersInjector<ContactViewModel> {
  private final Provider<RiderDao> riderDaoProvider;

  public ContactViewModel_MembersInjector(Provider<RiderDao> riderDaoProvider) {
    this.riderDaoProvider = riderDaoProvider;
  }

  public static MembersInjector<ContactViewModel> create(Provider<RiderDao> riderDaoProvider) {
    return new ContactViewModel_MembersInjector(riderDaoProvider);
  }

  @Override
  public void injectMembers(ContactViewModel instance) {
    injectRiderDao(instance, riderDaoProvider.get());
  }

  public static void injectRiderDao(ContactViewModel instance, RiderDao riderDao) {
    // A plain field write from this class means riderDao cannot be private in ContactViewModel.
    instance.riderDao = riderDao;
  }
}
