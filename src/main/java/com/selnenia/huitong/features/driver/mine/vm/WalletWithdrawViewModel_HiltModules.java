/*
 * Registers WalletWithdrawViewModel in two Hilt multibinding maps under one lazy class key.
 * BindsModule maps it to the injected ViewModel, and KeyModule maps it to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletWithdrawViewModel_HiltModules {
  /**
   * The private constructor blocks outside instantiation, so the class only groups the two nested
   * modules.
   */
  private WalletWithdrawViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletWithdrawViewModel.class)
    public abstract ViewModel binds(WalletWithdrawViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletWithdrawViewModel.class)
    public static boolean provide() {
      // The value is fixed, and the key's presence is what lists this class in the map.
      return true;
    }
  }
}
