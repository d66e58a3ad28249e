/*
 * Places AuthStatusViewModel into two maps keyed by its class: one binds the instance as a
 * ViewModel, and the other holds a constant true flag.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthStatusViewModel_HiltModules {
  private AuthStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AuthStatusViewModel.class)
    public abstract ViewModel binds(AuthStatusViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AuthStatusViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
