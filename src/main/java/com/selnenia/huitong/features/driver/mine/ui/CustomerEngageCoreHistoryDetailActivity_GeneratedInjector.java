/*
 * Declares the method through which a CustomerEngageCoreHistoryDetailActivity has its fields
 * injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CustomerEngageCoreHistoryDetailActivity_GeneratedInjector {
  void injectCustomerEngageCoreHistoryDetailActivity(
      CustomerEngageCoreHistoryDetailActivity customerEngageCoreHistoryDetailActivity);
}
