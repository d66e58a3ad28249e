/*
 * Entry point through which a component injects fields into SpecificationDetailsActivity.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface SpecificationDetailsActivity_GeneratedInjector {
  void injectSpecificationDetailsActivity(SpecificationDetailsActivity specificationDetailsActivity);
}
