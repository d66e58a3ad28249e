/*
 * Registers WalletSettlementTargetViewModel with Hilt under one lazy class key. BindsModule maps
 * that key to the injected ViewModel, and KeyModule maps it to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletSettlementTargetViewModel_HiltModules {
  private WalletSettlementTargetViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletSettlementTargetViewModel.class)
    public abstract ViewModel binds(WalletSettlementTargetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletSettlementTargetViewModel.class)
    public static boolean provide() {
      // Constant value: the key's presence, not the Boolean, registers the class.
      return true;
    }
  }
}
