/*
 * Declares the method through which a CardBindingActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CardBindingActivity_GeneratedInjector {
  void injectCardBindingActivity(CardBindingActivity cardBindingActivity);
}
