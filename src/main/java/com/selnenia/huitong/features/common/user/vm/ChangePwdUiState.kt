package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiState

/**
 * 修改密码页面UiState
 */

data class ChangePwdUiState(
    val sureBtnState: ChangePwdButtonState = ChangePwdButtonState.NORMAL,
) : UiState
