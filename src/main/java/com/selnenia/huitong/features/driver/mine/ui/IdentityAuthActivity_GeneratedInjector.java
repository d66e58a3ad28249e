/*
 * Declares the method through which an IdentityAuthActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface IdentityAuthActivity_GeneratedInjector {
  void injectIdentityAuthActivity(IdentityAuthActivity identityAuthActivity);
}
