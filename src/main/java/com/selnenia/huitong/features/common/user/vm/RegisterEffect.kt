/*
 * One-shot register signals: a toast message, a countdown cancel, and navigation to login.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect

sealed class RegisterEffect : UiEffect {
    data class ShowToast(val message: String) : RegisterEffect()
    data object CancelCountDown : RegisterEffect()
    data object NavigateToLogin : RegisterEffect()
}
