/*
 * Registers WalletBankCardViewModel in Hilt's view-model maps under one lazy class key.
 * BindsModule contributes the injected ViewModel, and KeyModule contributes true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletBankCardViewModel_HiltModules {
  /**
   * The private constructor prevents outside instantiation. The class only groups the two nested
   * modules.
   */
  private WalletBankCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletBankCardViewModel.class)
    public abstract ViewModel binds(WalletBankCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletBankCardViewModel.class)
    public static boolean provide() {
      // Fixed value: the entry's key matters, because it lists this class among those the maps
      // supply.
      return true;
    }
  }
}
