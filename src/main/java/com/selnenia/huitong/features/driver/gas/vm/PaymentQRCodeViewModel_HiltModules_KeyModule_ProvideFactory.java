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
public final class PaymentQRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentQRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentQRCodeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on the first create() call, so INSTANCE is built once and only
  // when it is needed.
  private static final class InstanceHolder {
    private static final PaymentQRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentQRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
