/*
 * Declares the single method through which dependencies are injected into a QRCodeScanActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface QRCodeScanActivity_GeneratedInjector {
  void injectQRCodeScanActivity(QRCodeScanActivity unsafeCastedTarget);
}
