/*
 * Declares the method through which a DriverGradeActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface DriverGradeActivity_GeneratedInjector {
  void injectDriverGradeActivity(DriverGradeActivity driverGradeActivity);
}
