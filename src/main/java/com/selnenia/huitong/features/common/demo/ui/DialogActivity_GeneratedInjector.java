/*
 * Declares a single hook that takes a DialogActivity for injection.
 */
package com.selnenia.huitong.features.common.demo.ui;

public interface DialogActivity_GeneratedInjector {
  void injectDialogActivity(DialogActivity dialogActivity);
}
