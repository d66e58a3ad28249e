/*
 * Declares the method through which an AccountManagementActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface AccountManagementActivity_GeneratedInjector {
  void injectAccountManagementActivity(AccountManagementActivity accountManagementActivity);
}
