/*
 * Exposes VehicleAuthViewModel_HiltModules.KeyModule.provide(), which returns true, as a
 * Factory<Boolean>. One shared instance comes back from create(), and get() returns the constant
 * every time.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class VehicleAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleAuthViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: created once, thread-safely, when create() is first called.
     */
    private static final VehicleAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
