/*
 * Declares one method that takes a GasTypeDialog to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasTypeDialog_GeneratedInjector {
  void injectGasTypeDialog(GasTypeDialog gasTypeDialog);
}
