/*
 * Declares the method through which a ServiceNormalActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface ServiceNormalActivity_GeneratedInjector {
  void injectServiceNormalActivity(ServiceNormalActivity serviceNormalActivity);
}
