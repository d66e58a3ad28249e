/*
 * Supplies the KeyModule value as a boxed Boolean, which is always true, through one shared
 * factory instance kept in a lazily initialised holder class.
 */
package com.selnenia.huitong.features.driver.mine.ui;

import dagger.internal.Factory;

public final class WithdrawDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, and JVM class initialisation makes that single
     * construction thread-safe.
     */
    private static final WithdrawDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
