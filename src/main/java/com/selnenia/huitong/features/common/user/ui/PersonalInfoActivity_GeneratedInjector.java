/*
 * Declares the single method through which dependencies are injected into a PersonalInfoActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface PersonalInfoActivity_GeneratedInjector {
  void injectPersonalInfoActivity(PersonalInfoActivity unsafeCastedTarget);
}
