/*
 * Declares one method taking a WaybillFragment, the entry point for injecting its members.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

public interface WaybillFragment_GeneratedInjector {
  void injectWaybillFragment(WaybillFragment waybillFragment);
}
