/*
 * Exposes MineViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>. create() returns
 * one shared instance, and get() calls that module method again on every request.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: INSTANCE is built once, thread-safely, when create() first loads
     * InstanceHolder.
     */
    private static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
