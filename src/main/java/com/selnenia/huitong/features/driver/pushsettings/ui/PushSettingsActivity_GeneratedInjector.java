/*
 * Declares one method taking a PushSettingsActivity, the entry point for injecting its members.
 */
package com.selnenia.huitong.features.driver.pushsettings.ui;

public interface PushSettingsActivity_GeneratedInjector {
  void injectPushSettingsActivity(PushSettingsActivity pushSettingsActivity);
}
