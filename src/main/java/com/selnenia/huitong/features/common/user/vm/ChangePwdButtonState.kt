package com.selnenia.huitong.features.common.user.vm

/**
 * 找回密码按钮状态，用于统一管理提交按钮的显示状态
 */
enum class ChangePwdButtonState {
    /**
     * 初始状态
     */
    NORMAL,

    /**
     * 提交中状态
     */
    SUBMIT,

    /**
     * 提交结果：错误
     */
    ERROR,

    /**
     * 提交结果：成功
     */
    SUCCESS
}
