/*
 * Registers ElectronicContractViewModel with Dagger under one @LazyClassKey in two map
 * multibindings. BindsModule binds the injected instance as a ViewModel, and KeyModule binds the
 * constant true. Removing either module drops the class from the corresponding map.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ElectronicContractViewModel_HiltModules {
  private ElectronicContractViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ElectronicContractViewModel.class)
    public abstract ViewModel binds(ElectronicContractViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ElectronicContractViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
