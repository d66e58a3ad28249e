/*
 * Declares the single method through which dependencies are injected into a WebViewActivity.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity unsafeCastedTarget);
}
