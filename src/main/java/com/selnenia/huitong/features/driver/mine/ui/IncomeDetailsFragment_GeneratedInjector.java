/*
 * Declares the method through which an IncomeDetailsFragment has its fields injected.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface IncomeDetailsFragment_GeneratedInjector {
  void injectIncomeDetailsFragment(IncomeDetailsFragment incomeDetailsFragment);
}
