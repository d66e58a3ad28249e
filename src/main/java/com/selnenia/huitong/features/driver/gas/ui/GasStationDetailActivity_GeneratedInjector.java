/*
 * Declares one method that takes a GasStationDetailActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasStationDetailActivity_GeneratedInjector {
  void injectGasStationDetailActivity(GasStationDetailActivity gasStationDetailActivity);
}
