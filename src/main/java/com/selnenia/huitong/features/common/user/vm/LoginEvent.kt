/*
 * Login events: a login attempt carrying phone, password, SMS code and login type, or a
 * verification-code request for a phone number.
 */
package com.selnenia.huitong.features.common.user.vm

import com.selnenia.huitong.base.UiEvent

sealed class LoginEvent : UiEvent {
    data class Login(
        val phone: String,
        val password: String,
        val smsCode: String,
        val loginType: LoginType
    ) : LoginEvent()

    data class GetVerifyCode(val phone: String) : LoginEvent()

}
