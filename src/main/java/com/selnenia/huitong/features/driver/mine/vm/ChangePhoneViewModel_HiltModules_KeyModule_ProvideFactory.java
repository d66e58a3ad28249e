/*
 * Makes KeyModule's constant true available as a Factory<Boolean>, boxing it in get() and sharing
 * one instance through create().
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Uses the lazy holder idiom: the instance is built once on first use, and JVM class
     * initialisation ensures there is only one.
     */
    private static final ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
