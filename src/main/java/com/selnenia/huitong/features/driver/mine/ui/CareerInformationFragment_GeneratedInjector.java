/*
 * Declares the method through which a CareerInformationFragment has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface CareerInformationFragment_GeneratedInjector {
  void injectCareerInformationFragment(CareerInformationFragment careerInformationFragment);
}
