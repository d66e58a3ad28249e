/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean: get() and the static provide both
 * return the module's constant true, and create always returns one shared instance.
 */
package com.selnenia.huitong.features.driver.gas.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GasMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GasMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GasMoneyViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so INSTANCE is built once and only
  // when needed.
  private static final class InstanceHolder {
    private static final GasMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GasMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
