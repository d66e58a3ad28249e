/*
 * Entry point through which a component injects fields into GrabOrderFragment.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface GrabOrderFragment_GeneratedInjector {
  void injectGrabOrderFragment(GrabOrderFragment grabOrderFragment);
}
