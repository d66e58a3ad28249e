/*
 * Entry point through which a component injects fields into SpecificationListDialog.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface SpecificationListDialog_GeneratedInjector {
  void injectSpecificationListDialog(SpecificationListDialog specificationListDialog);
}
