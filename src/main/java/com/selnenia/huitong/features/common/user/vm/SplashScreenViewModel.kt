/*
 * Runs the splash screen's auto-login check and turns its outcome into state plus a one-shot
 * navigation effect. An AutoLogin event launches a coroutine that collects the repository's
 * auto-login flow. A usable session goes to handleSuccess, which sets canAutoLogin and navigates
 * home. A rejected session, or most thrown errors, go to handleFailure, which clears the flag and
 * navigates to login.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.push.PushTokenManager
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class SplashScreenViewModel @Inject constructor(
    private val repository: UserRepository,
    private val pushTokenManager: PushTokenManager
) : BaseViewModel<SplashScreenUiState, SplashScreenEvent, SplashScreenEffect>() {

    // ═══════════════════════════════════════════════════════════════
    // MVI：状态初始化
    // ═══════════════════════════════════════════════════════════════

    override fun createInitialState(): SplashScreenUiState = SplashScreenUiState()

    // ═══════════════════════════════════════════════════════════════
    // MVI：事件处理分发
    // ═══════════════════════════════════════════════════════════════

    override fun handleEvent(event: SplashScreenEvent) {
        when (event) {
            is SplashScreenEvent.AutoLogin -> autoLogin()
        }
    }

    private fun autoLogin() {
        viewModelScope.launch {
            repository.autoLogin()
                .catch { error ->
                    if (shouldHandleAutoLoginFailure(error)) {
                        handleFailure()
                    }
                }
                .collect { result ->
                    result.onSuccess { userAutoLoginModel ->
                        if (userAutoLoginModel.canAutoLogin()) {
                            handleSuccess()
                        } else {
                            handleFailure()
                        }
                    }
                }
        }
    }

    private fun handleSuccess() {
        setState {
            copy(
                canAutoLogin = true
            )
        }
        setEffect { SplashScreenEffect.NavigateToHome }
        // Push binding runs after the home effect is set, and its exceptions are swallowed, so a
        // binding error cannot stop navigation.
        runCatching {
            pushTokenManager.bindIfEnabled()
        }
    }

    private fun handleFailure() {
        setState {
            copy(
                canAutoLogin = false
            )
        }
        setEffect { SplashScreenEffect.NavigateToLogin }
    }
}
