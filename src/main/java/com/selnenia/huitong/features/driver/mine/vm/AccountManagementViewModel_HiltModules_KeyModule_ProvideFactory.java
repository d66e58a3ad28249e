/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. get() boxes the constant true, and create()
 * hands out the single shared instance rather than allocating a new one.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountManagementViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Uses the holder-class idiom: the instance is built lazily on first access, and JVM class
     * initialisation ensures only one exists.
     */
    private static final AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
