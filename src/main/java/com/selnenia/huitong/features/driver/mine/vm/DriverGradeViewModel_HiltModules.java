/*
 * Gives DriverGradeViewModel two Dagger entries under one @LazyClassKey. BindsModule places the
 * injected instance into a map of ViewModel, and KeyModule places a constant true into a map of
 * Boolean. Each entry is keyed by the same class.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverGradeViewModel_HiltModules {
  private DriverGradeViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(DriverGradeViewModel.class)
    public abstract ViewModel binds(DriverGradeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(DriverGradeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
