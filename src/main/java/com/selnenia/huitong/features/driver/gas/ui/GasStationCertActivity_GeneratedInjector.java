/*
 * Declares one method that takes a GasStationCertActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface GasStationCertActivity_GeneratedInjector {
  void injectGasStationCertActivity(GasStationCertActivity gasStationCertActivity);
}
