/*
 * Declares the method through which an EContractDetailActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface EContractDetailActivity_GeneratedInjector {
  void injectEContractDetailActivity(EContractDetailActivity eContractDetailActivity);
}
