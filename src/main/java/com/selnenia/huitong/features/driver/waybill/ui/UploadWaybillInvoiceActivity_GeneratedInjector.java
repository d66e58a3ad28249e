/*
 * Declares one method taking an UploadWaybillInvoiceActivity, the entry point for injecting its
 * members.
 */
package com.selnenia.huitong.features.driver.waybill.ui;

public interface UploadWaybillInvoiceActivity_GeneratedInjector {
  void injectUploadWaybillInvoiceActivity(UploadWaybillInvoiceActivity uploadWaybillInvoiceActivity);
}
