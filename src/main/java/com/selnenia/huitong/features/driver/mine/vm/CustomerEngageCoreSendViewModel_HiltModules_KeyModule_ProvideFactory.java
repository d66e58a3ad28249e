/*
 * Serves KeyModule's true flag through Dagger's Factory interface. Both get and the static provide
 * delegate to KeyModule.provide, and create returns one shared instance that the holder class
 * builds the first time it is used.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class CustomerEngageCoreSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerEngageCoreSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerEngageCoreSendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CustomerEngageCoreSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerEngageCoreSendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
