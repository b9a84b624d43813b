/*
 * Hands Dagger the AddAccountViewModel key string: get and provide both call KeyModule.provide and
 * fail if it returns null, while create returns one shared stateless instance that InstanceHolder
 * builds on first use.
 */
package com.valrizo.rider.ui.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
