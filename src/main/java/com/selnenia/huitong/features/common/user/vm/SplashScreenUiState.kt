/*
 * Splash state holding whether the last auto-login check succeeded; starts false.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiState

data class SplashScreenUiState(
    val canAutoLogin: Boolean = false
) : UiState
