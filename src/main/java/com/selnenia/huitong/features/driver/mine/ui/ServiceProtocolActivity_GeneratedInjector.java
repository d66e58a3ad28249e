/*
 * Declares the method through which a ServiceProtocolActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface ServiceProtocolActivity_GeneratedInjector {
  void injectServiceProtocolActivity(ServiceProtocolActivity serviceProtocolActivity);
}
