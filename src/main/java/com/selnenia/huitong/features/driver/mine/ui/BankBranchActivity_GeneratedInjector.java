/*
 * Declares the method through which a BankBranchActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface BankBranchActivity_GeneratedInjector {
  void injectBankBranchActivity(BankBranchActivity bankBranchActivity);
}
