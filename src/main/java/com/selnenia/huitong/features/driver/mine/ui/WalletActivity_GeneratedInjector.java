/*
 * Declares the method through which a WalletActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WalletActivity_GeneratedInjector {
  void injectWalletActivity(WalletActivity walletActivity);
}
