package com.selnenia.huitong.features.common.user.vm

/**
 * LoginUiState starts at NORMAL, and SUBMIT is the loading state.
 */
enum class LoginButtonState {
    NORMAL,   // 普通状态
    SUBMIT,   // 加载中状态
    ERROR,    // 错误状态
    SUCCESS   // 成功状态
}
