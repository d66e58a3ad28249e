/*
 * Declares one method that takes a GasFragment to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasFragment_GeneratedInjector {
  void injectGasFragment(GasFragment gasFragment);
}
