/*
 * Wraps the constant true from QueueUpViewModel's KeyModule.provide as a single shared
 * Factory<Boolean>.
 */
package com.selnenia.huitong.features.driver.waybill.vm;

import dagger.internal.Factory;

public final class QueueUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QueueUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QueueUpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM builds this on the first create call and shares it from then on.
     */
    private static final QueueUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QueueUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
