/*
 * Declares one method that takes a GasOrderPaySuccessActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasOrderPaySuccessActivity_GeneratedInjector {
  void injectGasOrderPaySuccessActivity(GasOrderPaySuccessActivity gasOrderPaySuccessActivity);
}
