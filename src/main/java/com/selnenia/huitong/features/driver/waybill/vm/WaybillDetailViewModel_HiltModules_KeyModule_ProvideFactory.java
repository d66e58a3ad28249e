/*
 * Exposes WaybillDetailViewModel's KeyModule flag, always true, as a single shared
 * Factory<Boolean>.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import dagger.internal.Factory;

public final class WaybillDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true for the Boolean return type.
    return provide();
  }

  public static WaybillDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WaybillDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily by JVM class initialisation when create first reads it, then reused.
     */
    private static final WaybillDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaybillDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
