/*
 * Login screen state that holds only the button state, NORMAL by default.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiState

data class LoginUiState(
    val loginBtnState: LoginButtonState = LoginButtonState.NORMAL
) : UiState
