/*
 * One-shot outputs for the account screen: show a toast message, or go to login.
 */
package com.selnenia.huitong.features.driver.mine.vm

import com.selnenia.huitong.base.UiEffect

sealed class AccountManagementEffect : UiEffect {
    data class ShowToast(val message: String) : AccountManagementEffect()
    data object NavigateToLogin : AccountManagementEffect()
}
