/*
 * Declares the method through which a WalletBankCardActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WalletBankCardActivity_GeneratedInjector {
  void injectWalletBankCardActivity(WalletBankCardActivity walletBankCardActivity);
}
