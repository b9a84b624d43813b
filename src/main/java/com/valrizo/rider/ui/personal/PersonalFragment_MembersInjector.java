/*
 * Fills the appManager field of a PersonalFragment that has already been created. injectMembers
 * asks the provider for an AppManager on each call and hands it to the static injectAppManager,
 * which does the assignment and can also be called directly with an existing manager.
 */
package com.valrizo.rider.ui.personal;

import com.valrizo.rider.app.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  private final Provider<AppManager> appManagerProvider;

  public PersonalFragment_MembersInjector(Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<PersonalFragment> create(Provider<AppManager> appManagerProvider) {
    return new PersonalFragment_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(PersonalFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(PersonalFragment instance, AppManager appManager) {
    // The field is written after the fragment is constructed, so it stays unset until injection
    // has run.
    instance.appManager = appManager;
  }
}
