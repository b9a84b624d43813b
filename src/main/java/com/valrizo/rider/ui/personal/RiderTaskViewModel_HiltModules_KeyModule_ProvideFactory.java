/*
 * Wraps KeyModule.provide as a Factory of String. get and provide both return RiderTaskViewModel's
 * key, and checkNotNullFromProvides throws if that value is null.
 */
package com.valrizo.rider.ui.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RiderTaskViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder lazily on first access, so create always returns the same
   * instance, built once.
   */
  private static final class InstanceHolder {
    private static final RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiderTaskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
