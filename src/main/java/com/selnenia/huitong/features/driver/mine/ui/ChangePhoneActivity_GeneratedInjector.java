/*
 * Declares the method through which a ChangePhoneActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface ChangePhoneActivity_GeneratedInjector {
  void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity);
}
