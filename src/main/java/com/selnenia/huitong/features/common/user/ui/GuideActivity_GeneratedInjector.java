/*
 * Declares the single method through which dependencies are injected into a GuideActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity unsafeCastedTarget);
}
