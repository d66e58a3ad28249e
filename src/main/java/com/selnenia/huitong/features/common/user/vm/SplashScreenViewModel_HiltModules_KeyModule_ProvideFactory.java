/*
 * Adapts SplashScreenViewModel_HiltModules.KeyModule.provide() to Dagger's Factory<Boolean>. get()
 * boxes the result of the static provide(), which forwards to the module method, so every call
 * yields true.
 */
package com.selnenia.huitong.features.common.user.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SplashScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The shared factory is built when create() first reads INSTANCE from this holder. Every later
  // call returns that same object.
  private static final class InstanceHolder {
    private static final SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
