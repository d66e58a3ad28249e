/*
 * Adapts KeyModule's constant true to Dagger's Factory type. Both get and the static provide
 * return the result of KeyModule.provide. The create method hands out one shared instance that the
 * holder class builds lazily.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class DriverGradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverGradeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverGradeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DriverGradeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverGradeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
