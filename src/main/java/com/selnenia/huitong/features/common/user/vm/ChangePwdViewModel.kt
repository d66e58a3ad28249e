/*
 * Turns change-password screen events into repository calls and publishes the results as UI state
 * and one-off effects. A verify-code request shows a toast on success, and on failure tells the
 * view to cancel its countdown. A change request sends a SHA-1 hash of the password and moves the
 * confirm button through submit, error or success. Each request runs in its own coroutine in
 * viewModelScope.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.encryptSHA1
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ChangePwdViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<ChangePwdUiState, ChangePwdEvent, ChangePwdEffect>() {

    override fun createInitialState() = ChangePwdUiState()

    override fun handleEvent(event: ChangePwdEvent) {
        when (event) {
            is ChangePwdEvent.GetVerifyCode -> getVerifyCode(event.phone)
            is ChangePwdEvent.ChangePwd -> changePwd(event.phone, event.password, event.smsCode)
        }
    }

    private fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            repository.getVerifyCodeForChangePwd(phone)
                .catch {
                    // The error itself is dropped; only the countdown effect reaches the view.
                    setEffect { ChangePwdEffect.CancelCountDown }
                }.collect {
                    setEffect { ChangePwdEffect.ShowToast("验证码已发送") }
                }
        }
    }

    private fun changePwd(phone: String, password: String, smsCode: String) {
        viewModelScope.launch {
            repository.changePwd(phone, password.encryptSHA1(), smsCode)
                .onStart {
                    // onStart runs before the request is made, so the button shows SUBMIT while it
                    // is in flight.
                    setState { copy(sureBtnState = ChangePwdButtonState.SUBMIT) }
                }
                .catch {
                    setState { copy(sureBtnState = ChangePwdButtonState.ERROR) }
                }
                .collect {
                    // A result whose isSuccess is false emits nothing, so the button stays in
                    // SUBMIT.
                    if (it.isSuccess) {
                        setState { copy(sureBtnState = ChangePwdButtonState.SUCCESS) }
                        setEffect { ChangePwdEffect.ShowToast("密码修改成功") }
                        // This is emitted after the toast, so the toast is queued first.
                        setEffect { ChangePwdEffect.NavigateToLogin }
                    }
                }
        }
    }

}
