/*
 * Declares the method through which a VehicleAuthActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface VehicleAuthActivity_GeneratedInjector {
  void injectVehicleAuthActivity(VehicleAuthActivity vehicleAuthActivity);
}
