/*
 * Declares one method that takes a PaymentQRCodeActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface PaymentQRCodeActivity_GeneratedInjector {
  void injectPaymentQRCodeActivity(PaymentQRCodeActivity paymentQRCodeActivity);
}
