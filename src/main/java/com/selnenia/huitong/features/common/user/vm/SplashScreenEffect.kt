/*
 * Navigation effects the splash screen can emit, one per auto-login outcome.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEffect

sealed class SplashScreenEffect: UiEffect {
    data object NavigateToLogin : SplashScreenEffect()
    data object NavigateToHome : SplashScreenEffect()
}
