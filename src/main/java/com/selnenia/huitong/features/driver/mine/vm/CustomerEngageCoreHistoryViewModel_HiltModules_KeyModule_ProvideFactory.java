/*
 * Provides KeyModule's constant true as a Factory<Boolean>. get() boxes the result of provide(),
 * and create() always hands back one shared instance.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class CustomerEngageCoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerEngageCoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerEngageCoreHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers construction until create() first reads it, and the JVM guarantees
     * that construction happens once.
     */
    private static final CustomerEngageCoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerEngageCoreHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
