/*
 * Provides the true value of WaybillDetailEndedViewModel's KeyModule as a Factory<Boolean>,
 * handing out one stateless shared instance.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import dagger.internal.Factory;

public final class WaybillDetailEndedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WaybillDetailEndedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the holder's instance, so nothing new is allocated after the first call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaybillDetailEndedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WaybillDetailEndedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaybillDetailEndedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
