/*
 * Adapts KeyModule.provide() to Factory<Boolean>. create() always returns the single holder-held
 * instance, and get() boxes the result.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class BankBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value stays true whoever calls it.
    return BankBranchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BankBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
