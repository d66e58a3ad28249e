/*
 * Turns register-screen events into repository flows and reports the results as state changes and
 * one-off effects. A verification-code request ends in either a toast or a countdown cancellation.
 * Registration moves the button state through SUBMIT to ERROR or SUCCESS, and on success also
 * sends a toast and then a navigation effect.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.encryptSHA1
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.user.repo.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<RegisterUiState, RegisterEvent, RegisterEffect>() {

    override fun createInitialState() = RegisterUiState()

    override fun handleEvent(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.GetVerifyCode -> {
                getVerifyCode(event.phone)
            }

            is RegisterEvent.Register -> {
                postRegister(event.phone, event.password, event.smsCode)
            }
        }
    }

    private fun getVerifyCode(phone:String) {
        viewModelScope.launch {
            repository.getVerifyCodeForRegister(phone)
                .catch {
                    setEffect { RegisterEffect.CancelCountDown }
                }
                .collect {
                    setEffect { RegisterEffect.ShowToast("验证码已发送") }
                }
        }
    }

    private fun postRegister(phoneNum:String, password:String, smsCode:String) {
        viewModelScope.launch {
            // The password is hashed with SHA-1 before it reaches the repository, so the plain
            // text is never passed on from here.
            repository.register(phoneNum, password.encryptSHA1(), smsCode)
                .onStart { setState { copy(registerBtnState = RegisterButtonState.SUBMIT) } }
                .catch { setState { copy(registerBtnState = RegisterButtonState.ERROR) } }
                .collect {
                    // A collected result that is not a success changes neither state nor effects,
                    // so the button stays in SUBMIT.
                    it.onSuccess {
                        setState { copy(registerBtnState = RegisterButtonState.SUCCESS) }
                        setEffect { RegisterEffect.ShowToast("注册成功") }
                        // Effects are sent in order, so the toast is queued before navigation.
                        setEffect { RegisterEffect.NavigateToLogin }
                    }
                }
        }
    }
}
