/*
 * Delivers the true flag from DefaultApplicationViewModel_HiltModules.KeyModule through a single
 * shared Factory<Boolean>.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import dagger.internal.Factory;

public final class DefaultApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to satisfy Factory<Boolean>.
    return provide();
  }

  public static DefaultApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DefaultApplicationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Java's holder idiom: this is built when create first touches InstanceHolder, and never
     * again.
     */
    private static final DefaultApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DefaultApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
