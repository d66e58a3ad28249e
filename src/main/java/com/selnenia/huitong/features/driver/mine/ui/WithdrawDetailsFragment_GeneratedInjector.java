/*
 * Declares the single method that injects dependencies into a WithdrawDetailsFragment.
 */
package com.selnenia.huitong.features.driver.mine.ui;

public interface WithdrawDetailsFragment_GeneratedInjector {
    void injectWithdrawDetailsFragment(WithdrawDetailsFragment fragment);
}
