/*
 * Drives a two-step phone number change plus a verification-code request, turning UI events into
 * repository flows and answering with one-shot effects. Step 1 sends the phone and a SHA-1 hash of
 * the password, stores the returned token in state and tells the UI to switch to step 2. Step 2
 * sends the phone, the code and that stored token, so it must run after step 1 succeeded. Loading
 * effects bracket both steps.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.encryptSHA1
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.repo.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 更换手机号 - ViewModel
 */
class ChangePhoneViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<ChangePhoneViewModel.State, ChangePhoneViewModel.Event, ChangePhoneViewModel.Effect>() {

    /**
     * Holds the token from step 1 until step 2 reads it.
     */
    data class State(
        val token: String = ""
    ) : UiState

    sealed class Event : UiEvent {
        data class GetVerifyCode(val phone: String) : Event()
        data class ChangePhoneStep1(val phone: String, val password: String) : Event()
        data class ChangePhoneStep2(val phone: String, val verifyCode: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class Loading(val isLoading: Boolean) : Effect()
        data class ShowToast(val message: String) : Effect()
        data object CancelCountDown : Effect()
        data object SwitchToStep2 : Effect()
        data object NavigateToLogin : Effect()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetVerifyCode -> getVerifyCode(event.phone)
            is Event.ChangePhoneStep1 -> changePhoneStep1(event.phone, event.password)
            is Event.ChangePhoneStep2 -> changePhoneStep2(event.phone, event.verifyCode)
        }
    }

    /**
     * Failures from the code request emit no toast; they only emit CancelCountDown.
     */
    private fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            // The 3 is passed through to the repository as is.
            repository.getVerifyCodeForChangePhone("$phone", 3)
                .catch { e ->
                    setEffect { Effect.CancelCountDown }
                }
                .collect {
                    // Emitted once for each value the flow delivers.
                    setEffect { Effect.ShowToast("验证码已发送") }
                }
        }
    }

    private fun changePhoneStep1(phone: String, password: String) {
        viewModelScope.launch {
            // Only the SHA-1 hash of the password is sent, never the plain text.
            repository.changePhoneStep1(phone, password.encryptSHA1())
                .onStart { setEffect { Effect.Loading(true) } }
                .catch { setEffect { Effect.Loading(false) } }
                .collect { result ->
                    result.onSuccess {
                        // The token is saved before SwitchToStep2, so step 2 can read it from
                        // state.
                        setState { copy(token = it.token) }
                        setEffect { Effect.SwitchToStep2 }
                        setEffect { Effect.Loading(false) }
                    }.onFailure {
                        setEffect { Effect.Loading(false) }
                    }
                }
        }
    }

    private fun changePhoneStep2(phone: String, verifyCode: String) {
        viewModelScope.launch {
            // Reads the token from step 1 at the moment the event is handled.
            repository.changePhoneStep2(phone, verifyCode, uiState.value.token)
                .onStart { setEffect { Effect.Loading(true) } }
                .catch { setEffect { Effect.Loading(false) } }
                .collect { result ->
                    result.onSuccess {
                        setEffect { Effect.Loading(false) }
                        // Emitted only after the repository reports success.
                        setEffect { Effect.NavigateToLogin }
                    }.onFailure {
                        setEffect { Effect.Loading(false) }
                    }
                }
        }
    }
}
