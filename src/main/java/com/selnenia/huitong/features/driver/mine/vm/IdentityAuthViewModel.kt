/*
 * Turns screen events into state changes or one-off effects for an identity-verification screen.
 * ChangeTab and SubmitSuccess pass straight through as effects, while GetAuthStatus reads the
 * verification status from the repository into State. State.isOneShotRequest starts true and is
 * cleared by a successful fetch. A ResetOneShotRequest event sets it back to true.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class IdentityAuthViewModel @Inject constructor(
    private val repository: AuthRepository
): BaseViewModel<IdentityAuthViewModel.State, IdentityAuthViewModel.Event, IdentityAuthViewModel.Effect>() {

    /**
     * Defaults make the first frame show Loading with an empty status before any fetch has run.
     */
    data class State(
        val authStatus: AuthStatusApiModel = AuthStatusApiModel(),
        val loadingView: LoadingView = LoadingView.Loading,
        val isOneShotRequest: Boolean = true
    ): UiState

    sealed class Event: UiEvent {
        data object GetAuthStatus: Event()
        data object ResetOneShotRequest: Event()
        data class ChangeTab(val index: Int): Event()
        data object SubmitSuccess: Event()
    }

    sealed class Effect: UiEffect {
        data class ChangeTab(val index: Int): Effect()
        data object Success: Effect()
    }

    override fun createInitialState(): State {
        return State()
    }

    /**
     * Only GetAuthStatus touches the repository; the other three events update state or emit an
     * effect without I/O.
     */
    override fun handleEvent(event: Event) {
        when(event) {
            is Event.ChangeTab -> {
                setEffect { Effect.ChangeTab(event.index) }
            }
            is Event.SubmitSuccess -> {
                setEffect { Effect.Success }
            }
            is Event.GetAuthStatus -> {
                getAuthStatus()
            }
            is Event.ResetOneShotRequest -> {
                // Sets the flag back to true after a successful fetch cleared it.
                setState {
                    copy(isOneShotRequest = true)
                }
            }
        }
    }

    private fun getAuthStatus() {
        // Every call shows Loading first. An exception or a failed Result shows the error view
        // (its retry asks again), and authStatus keeps its previous value.
        viewModelScope.launch {
            // Each GetAuthStatus event launches a separate collection in viewModelScope; earlier
            // ones are not cancelled, so whichever emits last sets the state.
            repository.getAuthStatus()
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect { result ->
                    if (result.isFailure) setState { copy(loadingView = LoadingView.Error) }
                    if (result.isSuccess) {
                        // getOrThrow cannot throw here because isSuccess was just checked.
                        val data = result.getOrThrow()
                        // One copy writes the status, Content and the cleared flag together, so
                        // observers never see the new data alongside a stale view.
                        setState { copy(authStatus = data, loadingView = LoadingView.Content, isOneShotRequest = false) }
                    }
                }
        }
    }
}
