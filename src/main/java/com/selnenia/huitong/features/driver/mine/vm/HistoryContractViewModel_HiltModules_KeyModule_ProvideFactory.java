/*
 * Serves KeyModule's constant true through Dagger's Factory of Boolean. Both get and the static
 * provide return KeyModule.provide. The create method shares one instance, which the holder class
 * creates only on first access.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class HistoryContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HistoryContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
