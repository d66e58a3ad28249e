/*
 * Binds DriverInfoAuthViewModel into two Dagger map multibindings keyed by its class. BindsModule
 * contributes the injected instance as a ViewModel, and KeyModule contributes the constant true
 * under the same key. The two maps therefore share that one class key.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverInfoAuthViewModel_HiltModules {
  private DriverInfoAuthViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DriverInfoAuthViewModel.class)
    public abstract ViewModel binds(DriverInfoAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DriverInfoAuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
