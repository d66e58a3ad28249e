/*
 * Entry point through which a component injects fields into GrabOrderRecordActivity.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface GrabOrderRecordActivity_GeneratedInjector {
  void injectGrabOrderRecordActivity(GrabOrderRecordActivity grabOrderRecordActivity);
}
