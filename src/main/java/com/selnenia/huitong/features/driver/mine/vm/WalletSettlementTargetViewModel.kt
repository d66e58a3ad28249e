/*
 * Loads a list of settlement targets from the repository and lets the user mark one of them as the
 * default. handleEvent sends GetData and SetDefault to private methods. Each of these launches a
 * coroutine in viewModelScope and collects a repository flow of Result values. Fetching drives the
 * full-screen loadingView and the sorted list. Setting a default only toggles the showLoading
 * overlay and, on success, emits RefreshList, leaving the reload to whoever consumes that effect.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.SettleTargetApiModel
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @description:结算目标viewModel
 */

class WalletSettlementTargetViewModel @Inject constructor(private val repository: WalletRepository) :
    BaseViewModel<WalletSettlementTargetViewModel.State, WalletSettlementTargetViewModel.Event, WalletSettlementTargetViewModel.Effect>() {


    /**
     * The screen starts with the full-screen Loading view and an empty list until a GetData event
     * arrives.
     */
    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.GetData -> getData()
            is Event.SetDefault -> setDefault(event)
        }
    }

    private fun setDefault(event: Event.SetDefault) {
        viewModelScope.launch {
            // showLoading is cleared on every path, whether the flow throws, returns a failure or
            // succeeds, so the overlay never stays stuck; the list itself is not changed here.
            repository.setSettleDefault(event.id, event.cleanType)
                .onStart { setState { copy(showLoading = true) } }
                .catch {
                    // Only exceptions thrown upstream land here; failures wrapped in a Result go
                    // to onFailure instead.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    result.onSuccess {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.RefreshList }
                    }
                    result.onFailure {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    private fun getData() {
        viewModelScope.launch {
            repository.getSettleList()
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.onSuccess { list ->
                        // default targets first, then by id
                        setState {
                            // Boolean sorts false before true, so the key !isDefault puts default
                            // entries ahead of the rest.
                            copy(
                                loadingView = LoadingView.Content,
                                list = list.sortedWith(compareBy({ !it.isDefault }, { it.id })
                                )
                            )
                        }
                    }
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }

        }

    }


    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val list: List<SettleTargetApiModel> = emptyList()
    ) : UiState

    sealed class Event : UiEvent {
        data object GetData : Event()
        /**
         * Both values are passed unchanged to setSettleDefault.
         */
        data class SetDefault(val id: String, val cleanType: Int) : Event()
    }

    sealed class Effect : UiEffect {
        data object RefreshList : Effect()
    }

}
