/*
 * Turns KeyModule.provide() into a Dagger factory whose get() returns a boxed true. With no fields
 * to vary, create() gives back the single instance in the nested InstanceHolder, which is built
 * the first time create() reads it.
 */
package com.selnenia.huitong.features.driver.order.vm;

import dagger.internal.Factory;

public final class SteelPlateReferencePriceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SteelPlateReferencePriceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SteelPlateReferencePriceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SteelPlateReferencePriceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SteelPlateReferencePriceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
