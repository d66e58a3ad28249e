/*
 * Declares the method through which a WalletSettlementTargetActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WalletSettlementTargetActivity_GeneratedInjector {
  void injectWalletSettlementTargetActivity(
      WalletSettlementTargetActivity walletSettlementTargetActivity);
}
