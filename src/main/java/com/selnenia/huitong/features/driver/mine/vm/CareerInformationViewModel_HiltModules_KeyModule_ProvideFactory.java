/*
 * Serves the constant true from KeyModule as a Factory<Boolean>. A single instance, built on
 * demand in a holder class, is shared by every create() call.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class CareerInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CareerInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Static entry point that skips the factory object entirely.
    return CareerInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CareerInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CareerInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
