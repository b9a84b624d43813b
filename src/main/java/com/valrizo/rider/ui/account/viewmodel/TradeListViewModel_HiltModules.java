/*
 * Registers TradeListViewModel with Hilt: BindsModule enters the instance into a ViewModel map
 * under its class name, and KeyModule adds that same name to a string set.
 */
package com.valrizo.rider.ui.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TradeListViewModel_HiltModules {
  private TradeListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey(
        "com.valrizo.rider.ui.account.viewmodel.TradeListViewModel"
    )
    public abstract ViewModel binds(TradeListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule so both entries name the same view model.
      return "com.valrizo.rider.ui.account.viewmodel.TradeListViewModel";
    }
  }
}
