/*
 * Makes KeyModule's true value available as a Dagger Factory of Boolean. The get and static
 * provide methods defer to KeyModule.provide. The create method returns one instance that the
 * nested holder class builds lazily.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class ElectronicContractViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ElectronicContractViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ElectronicContractViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ElectronicContractViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectronicContractViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
