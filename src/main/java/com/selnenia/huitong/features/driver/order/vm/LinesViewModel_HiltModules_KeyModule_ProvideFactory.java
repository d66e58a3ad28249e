/*
 * Wraps KeyModule.provide() in a Dagger factory with no fields, so create() hands out one instance
 * kept in a nested holder and built on first use.
 */
package com.selnenia.huitong.features.driver.order.vm;

import dagger.internal.Factory;

public final class LinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LinesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
