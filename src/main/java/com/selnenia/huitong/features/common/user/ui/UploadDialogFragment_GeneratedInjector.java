/*
 * Declares the single method through which dependencies are injected into an UploadDialogFragment.
 */
package com.selnenia.huitong.features.common.user.ui;

public interface UploadDialogFragment_GeneratedInjector {
  void injectUploadDialogFragment(UploadDialogFragment unsafeCastedTarget);
}
