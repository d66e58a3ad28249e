/*
 * Declares the method through which a HistoryContractActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface HistoryContractActivity_GeneratedInjector {
  void injectHistoryContractActivity(HistoryContractActivity historyContractActivity);
}
