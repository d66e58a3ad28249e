/*
 * Registers DemoViewModel in two Dagger map multibindings, each keyed lazily by its class. One
 * maps it to a ViewModel binding and the other to a boolean marker.
 */
package com.selnenia.huitong.features.common.demo.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DemoViewModel_HiltModules {
  private DemoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        DemoViewModel.class
    )
    public abstract ViewModel binds(DemoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        DemoViewModel.class
    )
    public static boolean provide() {
      // The value is always true, so entries in this map differ only by key.
      return true;
    }
  }
}
