package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

/**
 * 修改密码页面Event
 */
sealed class ChangePwdEvent : UiEvent {

    /**
     * 修改密码
     *
     * @param phone 手机号
     * @param password 新密码
     * @param smsCode 验证码
     */
    data class ChangePwd(
        val phone: String,
        val password: String,
        val smsCode: String
    ) : ChangePwdEvent()

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    data class GetVerifyCode(val phone: String) : ChangePwdEvent()
}
