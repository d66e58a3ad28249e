package com.selnenia.huitong.features.common.user.vm

// 按钮状态
enum class RegisterButtonState {
    /**
     * Only labels the states; nothing here enforces an order between them.
     */
    NORMAL,      // 初始状态
    SUBMIT,      // 加载状态
    ERROR,       // 失效状态
    SUCCESS      // 成功状态
}
