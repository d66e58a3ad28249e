/*
 * Adds EContractDetailViewModel to two Dagger maps under one @LazyClassKey. BindsModule binds the
 * injected instance into the ViewModel map, and KeyModule supplies a constant true for the Boolean
 * map. Each map uses the same class key.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EContractDetailViewModel_HiltModules {
  private EContractDetailViewModel_HiltModules() {}

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(EContractDetailViewModel.class)
    public abstract ViewModel binds(EContractDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(EContractDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
