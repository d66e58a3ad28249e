/*
 * Loads the authentication status from the repository and exposes it as screen state. A
 * GetAuthStatus event launches collection of the repository flow. onStart sets Loading. A thrown
 * error or a failed result sets Error. A successful result stores the model with a fresh timestamp
 * and sets Content. State starts as Loading with a default model.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.AuthStatusApiModel
import com.selnenia.huitong.features.driver.mine.repo.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class AuthStatusViewModel @Inject constructor(private val repository: AuthRepository) :
    BaseViewModel<AuthStatusViewModel.State, AuthStatusViewModel.Event, AuthStatusViewModel.Effect>() {

    sealed class Event : UiEvent {
        data object GetAuthStatus : Event()
    }

    sealed class Effect : UiEffect

    /**
     * Because timestamp is reset on each successful load, two loads that return equal models still
     * produce unequal State values.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val authStatus: AuthStatusApiModel = AuthStatusApiModel(),
        val timestamp: Long = System.currentTimeMillis()
    ) : UiState


    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetAuthStatus -> getAuthStatus()
        }
    }

    /**
     * 获取认证状态
     */
    private fun getAuthStatus() {
        // Each event launches its own coroutine in viewModelScope, and earlier loads are not
        // cancelled.
        viewModelScope.launch {
            repository.getAuthStatus()
                .onStart {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    // This catch only sees exceptions thrown upstream, including from onStart. A
                    // failed Result is emitted normally, so it is handled in collect below.
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect {
                    it.onSuccess {
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                authStatus = it,
                                timestamp = System.currentTimeMillis()
                            )
                        }
                    }
                    it.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }

                }
        }
    }

}
