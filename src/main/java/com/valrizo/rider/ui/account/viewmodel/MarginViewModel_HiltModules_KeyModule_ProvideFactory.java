/*
 * Hands Dagger the MarginViewModel key string: get and provide both call KeyModule.provide and
 * fail if it returns null, while create returns one shared stateless instance built lazily in
 * InstanceHolder.
 */
package com.valrizo.rider.ui.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MarginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
