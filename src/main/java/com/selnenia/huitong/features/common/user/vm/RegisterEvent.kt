/*
 * Register inputs: request a verify code for a phone, or register with phone, password and SMS
 * code.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

sealed class RegisterEvent : UiEvent {
    data class GetVerifyCode(val phone: String) : RegisterEvent()
    data class Register(val phone: String, val password: String, val smsCode: String) : RegisterEvent()
}
