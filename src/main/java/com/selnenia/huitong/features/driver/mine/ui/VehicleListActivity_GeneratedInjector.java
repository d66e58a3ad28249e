/*
 * Declares the method through which a VehicleListActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface VehicleListActivity_GeneratedInjector {
  void injectVehicleListActivity(VehicleListActivity vehicleListActivity);
}
