/*
 * Drives the login screen. handleEvent sends each UI event either to an SMS code request or to a
 * login call on UserRepository, and each call's Flow of Result is collected in viewModelScope.
 * During login the button state moves to SUBMIT and then to SUCCESS or ERROR through setState.
 * Toasts, the countdown reset and navigation to home are sent as one-shot effects. A successful
 * login stores the user id, token and phone in UserLocalStorage before navigating.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.encryptSHA1
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.push.PushTokenManager
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 登录 ViewModel
 *
 * 依赖注入 - UserRepository 通过构造函数注入
 * State - 拆分为 uiState（数据驱动 UI）+ effect（一次性副作用）
 */
class LoginViewModel @Inject constructor(
    private val repository: UserRepository,
    private val pushTokenManager: PushTokenManager,
) : BaseViewModel<LoginUiState, LoginEvent, LoginEffect>() {

    override fun createInitialState(): LoginUiState = LoginUiState()

    override fun handleEvent(event: LoginEvent) {
        when (event) {
            is LoginEvent.Login -> login(
                phone = event.phone,
                password = event.password,
                smsCode = event.smsCode,
                type = event.loginType,
            )
            is LoginEvent.GetVerifyCode -> getVerifyCode(event.phone)
        }
    }

    /**
     * 获取登录验证码。
     * 调用 repository 发短信，失败时通过 effect 恢复按钮文本并提示用户。
     */
    private fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            repository.getVerifyCodeForLogin(phone)
                .catch {
                    // A thrown exception and a failed Result both end in this handler, so the UI
                    // sees one failure path either way.
                    handleSendVerifyCodeFailure()
                }
                .collect { result ->
                    result.onSuccess {
                        setEffect { LoginEffect.ShowToast("验证码已发送") }
                    }
                    result.onFailure {
                        handleSendVerifyCodeFailure()
                    }
                }
        }
    }

    /**
     * 发码失败时的兜底处理：
     * 1. 提示用户验证码没发出去；
     * 2. 通过 CancelCountDown 立即把按钮文本恢复成正常状态，让用户可以重试。
     */
    private fun handleSendVerifyCodeFailure() {
        setEffect { LoginEffect.ShowToast("验证码发送失败") }
        // The countdown is cancelled after the toast, so the button text is restored even though
        // no code was sent.
        setEffect { LoginEffect.CancelCountDown }
    }

    private fun login(phone: String, password: String, smsCode: String, type: LoginType) {
        viewModelScope.launch {
            // Only the SHA-1 hash of the password is passed on; smsCode and type.value go through
            // unchanged.
            repository.login(phone, password.encryptSHA1(), smsCode, type.value)
                .onStart { setState { copy(LoginButtonState.SUBMIT) } }
                .catch {
                    // A thrown exception sets ERROR without any toast, unlike a failed Result.
                    setState { copy(LoginButtonState.ERROR) }
                }
                .collect { result ->
                    result.onSuccess { model ->
                        // 登录成功后直接在 ViewModel 中完成本地持久化
                        UserLocalStorage.userId = model.userId
                        // The credentials are stored before SUCCESS and NavigateToHome are
                        // emitted, so the next screen can already read the token.
                        UserLocalStorage.token = model.token
                        UserLocalStorage.phone = phone
                        setState { copy(LoginButtonState.SUCCESS) }
                        setEffect { LoginEffect.ShowToast("登录成功") }
                        setEffect { LoginEffect.NavigateToHome }
                        // 登录后补绑推送；吞掉异常，避免推送绑定失败中断登录主流程。
                        runCatching { pushTokenManager.bindIfEnabled() }
                    }
                    // If the failure has a null message, the state is set to ERROR without showing
                    // a toast.
                    result.onFailure { e ->
                        e.message?.let { setEffect { LoginEffect.ShowToast(it) } }
                        setState { copy(LoginButtonState.ERROR) }
                    }
                }
        }
    }
}
