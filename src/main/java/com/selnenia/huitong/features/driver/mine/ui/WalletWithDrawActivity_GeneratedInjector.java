/*
 * Declares the method through which a WalletWithDrawActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WalletWithDrawActivity_GeneratedInjector {
  void injectWalletWithDrawActivity(WalletWithDrawActivity walletWithDrawActivity);
}
