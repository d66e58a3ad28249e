/*
 * Exposes the true flag from KeyModule as a Dagger Factory of Boolean. The get and static provide
 * methods both defer to KeyModule.provide, and create returns a single instance that the holder
 * class makes on first access.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class DriverInfoAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverInfoAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverInfoAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverInfoAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverInfoAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
