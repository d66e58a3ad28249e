/*
 * Declares the method through which a CustomerEngageCoreSendActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CustomerEngageCoreSendActivity_GeneratedInjector {
  void injectCustomerEngageCoreSendActivity(
      CustomerEngageCoreSendActivity customerEngageCoreSendActivity);
}
