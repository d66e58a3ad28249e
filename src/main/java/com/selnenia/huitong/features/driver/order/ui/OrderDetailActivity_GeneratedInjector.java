/*
 * Entry point through which a component injects fields into OrderDetailActivity.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface OrderDetailActivity_GeneratedInjector {
  void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);
}
