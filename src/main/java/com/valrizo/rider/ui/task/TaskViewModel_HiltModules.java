/*
 * Registers TaskViewModel with Hilt's view-model lookup. BindsModule maps its class name to the
 * ViewModel binding, and KeyModule adds the same name to the key set.
 */
package com.valrizo.rider.ui.task;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.valrizo.rider.ui.task.TaskViewModel")
    public abstract ViewModel binds(TaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrizo.rider.ui.task.TaskViewModel";
    }
  }
}
