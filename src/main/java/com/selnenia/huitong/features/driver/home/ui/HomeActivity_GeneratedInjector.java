/*
 * Declares the method through which a HomeActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.home.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
