/*
 * Declares the single method through which dependencies are injected into a ChangePwdActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface ChangePwdActivity_GeneratedInjector {
  void injectChangePwdActivity(ChangePwdActivity unsafeCastedTarget);
}
