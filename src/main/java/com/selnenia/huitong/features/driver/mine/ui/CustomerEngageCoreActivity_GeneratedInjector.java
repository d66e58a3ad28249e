/*
 * Declares the method through which a CustomerEngageCoreActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CustomerEngageCoreActivity_GeneratedInjector {
  void injectCustomerEngageCoreActivity(CustomerEngageCoreActivity customerEngageCoreActivity);
}
