/*
 * Hilt_DisclaimerDialogFragment.inject casts the fragment's Hilt component to this type and calls
 * it once.
 */
package com.selnenia.huitong.widget;

/**
 * The Hilt component implements this to fill DisclaimerDialogFragment's injected fields.
 */
public interface DisclaimerDialogFragment_GeneratedInjector {
  void injectDisclaimerDialogFragment(DisclaimerDialogFragment disclaimerDialogFragment);
}
