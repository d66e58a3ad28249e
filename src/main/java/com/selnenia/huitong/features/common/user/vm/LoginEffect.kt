/*
 * One-shot login effects: show a toast message, navigate to home, or cancel a countdown.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect

sealed class LoginEffect : UiEffect {
    data class ShowToast(val message: String) : LoginEffect()
    data object NavigateToHome : LoginEffect()

    data object CancelCountDown : LoginEffect()
}
