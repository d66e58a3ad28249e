/*
 * Wraps KeyModule.provide as a Factory<Boolean> for the class-keyed boolean map; get boxes the
 * constant true.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import dagger.internal.Factory;

public final class ConfirmPoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmPoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmPoundViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder on the first create call, so the factory is built once and
     * all callers share it.
     */
    private static final ConfirmPoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmPoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
