/*
 * Turns WalletSettlementTargetViewModel_HiltModules.KeyModule.provide(), which returns true, into
 * a Factory<Boolean>. create() returns a single shared instance, and get() and provide() both
 * yield the constant.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class WalletSettlementTargetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletSettlementTargetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletSettlementTargetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: instantiated once, thread-safely, when create() first runs.
     */
    private static final WalletSettlementTargetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletSettlementTargetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
