/*
 * Declares one method that takes a GasStationFragment to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasStationFragment_GeneratedInjector {
  void injectGasStationFragment(GasStationFragment gasStationFragment);
}
