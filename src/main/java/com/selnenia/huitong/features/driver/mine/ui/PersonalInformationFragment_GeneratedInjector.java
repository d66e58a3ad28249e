/*
 * Declares the method through which a PersonalInformationFragment has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface PersonalInformationFragment_GeneratedInjector {
  void injectPersonalInformationFragment(PersonalInformationFragment personalInformationFragment);
}
