/*
 * Declares the method through which a CustomerEngageCoreHistoryActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CustomerEngageCoreHistoryActivity_GeneratedInjector {
  void injectCustomerEngageCoreHistoryActivity(
      CustomerEngageCoreHistoryActivity customerEngageCoreHistoryActivity);
}
