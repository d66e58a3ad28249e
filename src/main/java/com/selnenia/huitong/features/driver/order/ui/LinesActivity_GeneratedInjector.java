/*
 * Entry point through which a component injects fields into LinesActivity.
 */
package com.selnenia.huitong.features.driver.order.ui;

public interface LinesActivity_GeneratedInjector {
  void injectLinesActivity(LinesActivity linesActivity);
}
