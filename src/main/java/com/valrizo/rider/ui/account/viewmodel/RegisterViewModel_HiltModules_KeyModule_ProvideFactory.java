/*
 * Wraps RegisterViewModel_HiltModules.KeyModule.provide() as a String Factory; get() just calls
 * the static provide(), and a null from the module fails in checkNotNullFromProvides.
 */
package com.valrizo.rider.ui.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create(), so every caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
