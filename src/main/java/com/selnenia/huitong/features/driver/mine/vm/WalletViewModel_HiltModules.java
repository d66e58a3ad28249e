/*
 * Registers WalletViewModel in Hilt's view-model maps. BindsModule maps its lazy class key to the
 * injected ViewModel, and KeyModule maps the same key to true.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletViewModel.class)
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletViewModel.class)
    public static boolean provide() {
      // Always true: the presence of this key is what marks WalletViewModel as available.
      return true;
    }
  }
}
