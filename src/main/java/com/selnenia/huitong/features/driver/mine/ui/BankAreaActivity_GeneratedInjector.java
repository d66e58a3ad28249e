/*
 * Declares the method through which a BankAreaActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface BankAreaActivity_GeneratedInjector {
  void injectBankAreaActivity(BankAreaActivity bankAreaActivity);
}
