/*
 * Declares the method through which a VehicleInformationFragment has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface VehicleInformationFragment_GeneratedInjector {
  void injectVehicleInformationFragment(VehicleInformationFragment vehicleInformationFragment);
}
