/*
 * The only event the splash screen sends starts an auto-login attempt.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

sealed class SplashScreenEvent : UiEvent {
    /** 触发自动登录 */
    data object AutoLogin : SplashScreenEvent()
}
