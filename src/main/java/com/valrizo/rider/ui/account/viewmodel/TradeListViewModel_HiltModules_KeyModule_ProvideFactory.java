/*
 * Hands Dagger the TradeListViewModel key string: get and provide both call KeyModule.provide and
 * fail if it returns null, while create returns one shared stateless instance built lazily in
 * InstanceHolder.
 */
package com.valrizo.rider.ui.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TradeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TradeListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TradeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
