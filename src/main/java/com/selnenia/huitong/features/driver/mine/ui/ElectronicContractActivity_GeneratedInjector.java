/*
 * Declares the method through which an ElectronicContractActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface ElectronicContractActivity_GeneratedInjector {
  void injectElectronicContractActivity(ElectronicContractActivity electronicContractActivity);
}
