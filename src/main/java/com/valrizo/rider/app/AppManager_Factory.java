/*
 * Supplies AppManager objects: get builds a new one on every call, while create returns a single
 * shared factory.
 */
package com.valrizo.rider.app;

import dagger.internal.Factory;

public final class AppManager_Factory implements Factory<AppManager> {
  @Override
  public AppManager get() {
    return newInstance();
  }

  public static AppManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppManager newInstance() {
    return new AppManager();
  }

  /**
   * The holder class delays building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final AppManager_Factory INSTANCE = new AppManager_Factory();
  }
}
