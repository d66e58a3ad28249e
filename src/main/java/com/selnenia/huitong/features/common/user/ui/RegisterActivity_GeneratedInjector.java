/*
 * Declares the single method through which dependencies are injected into a RegisterActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity unsafeCastedTarget);
}
