/*
 * Wraps KeyModule.provide as a Factory of String. get and provide both return ScoreViewModel's
 * key, and checkNotNullFromProvides throws on null.
 */
package com.valrizo.rider.ui.personal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScoreViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so the single shared instance is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
