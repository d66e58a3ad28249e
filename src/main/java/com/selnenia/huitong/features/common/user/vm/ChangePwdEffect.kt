/*
 * Sealed set of effects the change-password screen reacts to: a toast, navigation to login, or
 * cancelling the countdown.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect

/**
 * 修改密码页面Effect
 */
sealed class ChangePwdEffect : UiEffect {
    /**
     * Carries the message text for the toast.
     */
    data class ShowToast(val message: String) : ChangePwdEffect()

    /**
     * 导航到登录页面
     */
    data object NavigateToLogin : ChangePwdEffect()

    /**
     * 取消倒计时
     */
    data object CancelCountDown : ChangePwdEffect()
}
