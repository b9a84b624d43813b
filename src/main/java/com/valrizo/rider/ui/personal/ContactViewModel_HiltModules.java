/*
 * Registers ContactViewModel in two Dagger multibindings. BindsModule adds the instance to a map
 * of ViewModel values keyed by its fully qualified class name, and KeyModule adds that same name
 * to a set of strings.
 */
package com.valrizo.rider.ui.personal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrizo.rider.ui.personal.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrizo.rider.ui.personal.ContactViewModel";
    }
  }
}
