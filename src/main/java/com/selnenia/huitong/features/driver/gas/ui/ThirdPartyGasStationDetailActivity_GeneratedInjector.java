/*
 * Declares one method that receives a ThirdPartyGasStationDetailActivity so its dependencies can
 * be injected.
 */
package com.selnenia.huitong.features.driver.gas.ui;

public interface ThirdPartyGasStationDetailActivity_GeneratedInjector {
  void injectThirdPartyGasStationDetailActivity(
      ThirdPartyGasStationDetailActivity thirdPartyGasStationDetailActivity);
}
