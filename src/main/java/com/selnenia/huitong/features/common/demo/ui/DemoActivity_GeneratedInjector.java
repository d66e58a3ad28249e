/*
 * Declares a single hook that takes a DemoActivity for injection.
 */
package com.selnenia.huitong.features.common.demo.ui;

public interface DemoActivity_GeneratedInjector {
  void injectDemoActivity(DemoActivity demoActivity);
}
