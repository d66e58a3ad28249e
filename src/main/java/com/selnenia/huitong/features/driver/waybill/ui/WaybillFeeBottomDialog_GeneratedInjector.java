/*
 * Declares one method taking a WaybillFeeBottomDialog, the entry point for injecting its members.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

public interface WaybillFeeBottomDialog_GeneratedInjector {
  void injectWaybillFeeBottomDialog(WaybillFeeBottomDialog waybillFeeBottomDialog);
}
