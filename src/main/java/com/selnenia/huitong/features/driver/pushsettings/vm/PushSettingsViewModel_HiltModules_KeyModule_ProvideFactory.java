/*
 * Exposes KeyModule.provide() as a Factory of Boolean, so get() returns that constant, boxed, on
 * each call. create() always returns one shared instance. That instance is kept in a nested holder
 * class, which the JVM initializes only on first use.
 */
package com.selnenia.huitong.features.driver.pushsettings.vm;

import dagger.internal.Factory;

public final class PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
