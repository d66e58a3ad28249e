/*
 * Holds the register screen's UI state, with the button starting NORMAL.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiState

data class RegisterUiState (
    val registerBtnState: RegisterButtonState = RegisterButtonState.NORMAL
): UiState
