/*
 * Declares the method through which an AuthStatusActivity has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface AuthStatusActivity_GeneratedInjector {
  void injectAuthStatusActivity(AuthStatusActivity authStatusActivity);
}
