/*
 * Returns KeyModule's constant true as a boxed Boolean through a stateless factory shared as one
 * instance.
 */
package com.selnenia.huitong.features.driver.mine.vm;

import dagger.internal.Factory;

public final class CardBindingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardBindingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardBindingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only inside create().
     */
    private static final CardBindingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardBindingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
