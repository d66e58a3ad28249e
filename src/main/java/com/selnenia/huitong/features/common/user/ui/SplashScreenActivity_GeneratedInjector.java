/*
 * Declares the single method through which dependencies are injected into a SplashScreenActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity unsafeCastedTarget);
}
