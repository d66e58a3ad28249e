/*
 * Places QueueUpViewModel into Dagger's class-keyed multibindings: BindsModule maps the key to the
 * view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QueueUpViewModel_HiltModules {
  private QueueUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QueueUpViewModel.class)
    public abstract ViewModel binds(QueueUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QueueUpViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key, not its value, marks the class.
      return true;
    }
  }
}
