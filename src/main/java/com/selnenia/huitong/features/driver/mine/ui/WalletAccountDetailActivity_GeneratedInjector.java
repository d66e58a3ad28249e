/*
 * Declares the method through which a WalletAccountDetailActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WalletAccountDetailActivity_GeneratedInjector {
  void injectWalletAccountDetailActivity(WalletAccountDetailActivity walletAccountDetailActivity);
}
