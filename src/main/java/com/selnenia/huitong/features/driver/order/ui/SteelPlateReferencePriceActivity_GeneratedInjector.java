/*
 * Entry point through which a component injects fields into SteelPlateReferencePriceActivity.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface SteelPlateReferencePriceActivity_GeneratedInjector {
  void injectSteelPlateReferencePriceActivity(
      SteelPlateReferencePriceActivity steelPlateReferencePriceActivity);
}
