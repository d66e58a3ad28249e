/*
 * Adapts WalletWithdrawViewModel_HiltModules.KeyModule.provide(), which returns true, to
 * Factory<Boolean>. create() returns a single shared instance, and get() yields the constant each
 * time.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class WalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletWithdrawViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: created once, thread-safely, when create() first touches InstanceHolder.
     */
    private static final WalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletWithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
