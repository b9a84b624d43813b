/*
 * Registers StatisticalViewModel with Hilt's view-model lookup. BindsModule adds it to a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of keys.
 */
package com.valrizo.rider.ui.statistical;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatisticalViewModel_HiltModules {
  private StatisticalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrizo.rider.ui.statistical.StatisticalViewModel")
    public abstract ViewModel binds(StatisticalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrizo.rider.ui.statistical.StatisticalViewModel";
    }
  }
}
