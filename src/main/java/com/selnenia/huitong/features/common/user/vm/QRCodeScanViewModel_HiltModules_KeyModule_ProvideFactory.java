/*
 * Adapts QRCodeScanViewModel_HiltModules.KeyModule.provide() to a Factory<Boolean>. get() boxes
 * the value of the static provide(), which forwards to the module method, so every call yields
 * true.
 */
package com.selnenia.huitong.features.common.user.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QRCodeScanViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when create() first touches this holder class. After that, create() keeps
  // returning the same shared factory.
  private static final class InstanceHolder {
    private static final QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeScanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
