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
public final class GasStationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GasStationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GasStationListViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so INSTANCE is built once and only
  // when it is needed.
  private static final class InstanceHolder {
    private static final GasStationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GasStationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
