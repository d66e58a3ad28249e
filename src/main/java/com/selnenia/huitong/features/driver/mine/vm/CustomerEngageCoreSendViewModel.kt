/*
 * Submits a complaint through the repository and reports progress to the screen only through
 * one-shot effects, since the UI state stays empty. handleEvent routes AddComplain to addComplain,
 * which collects the repository flow. On a successful result the effects go out in order: loading
 * on, loading off, a toast, then navigation to finish.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.EmptyUiState
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.features.driver.mine.repo.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class CustomerEngageCoreSendViewModel @Inject constructor(
    private val repository: CustomerRepository
) : BaseViewModel<EmptyUiState, CustomerEngageCoreSendViewModel.Event, CustomerEngageCoreSendViewModel.Effect>() {

    sealed class Event : UiEvent {
        data class AddComplain(val complainType: String, val complainContent: String, val feedSubject: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class Loading(val isLoading: Boolean) : Effect()
        data object NavigateToFinish : Effect()
        data class ShowToast(val message: String) : Effect()
    }

    override fun createInitialState() = EmptyUiState()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.AddComplain -> addComplain(event.complainType, event.complainContent, event.feedSubject)
        }
    }

    private fun addComplain(complainType: String, complainContent: String, feedSubject: String) {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repository.addComplain(complainType, complainContent, feedSubject)
                .onStart { setEffect { Effect.Loading(true) } }
                .catch { setEffect { Effect.Loading(false) } }
                .collect { result ->
                    result.onSuccess {
                        // Loading is cleared before the toast and navigation; an exception from
                        // the flow also clears it through catch, but sends no toast.
                        setEffect { Effect.Loading(false) }
                        setEffect { Effect.ShowToast("操作成功") }
                        setEffect { Effect.NavigateToFinish }
                    }
                }
        }
    }
}
