/*
 * Declares the single method through which dependencies are injected into a LoginActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity unsafeCastedTarget);
}
