/*
 * Declares one method that takes a SearchGasStationActivity to inject its dependencies.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface SearchGasStationActivity_GeneratedInjector {
  void injectSearchGasStationActivity(SearchGasStationActivity searchGasStationActivity);
}
