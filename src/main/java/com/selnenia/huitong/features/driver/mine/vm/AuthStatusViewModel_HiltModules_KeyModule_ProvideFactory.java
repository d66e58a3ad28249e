/*
 * Exposes the constant true from KeyModule as a Factory<Boolean>, shared through one lazily
 * created instance.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class AuthStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call; the factory holds no state, so one copy serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
