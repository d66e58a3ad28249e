/*
 * Loads the bank card list from the wallet repository into UI state for a screen. A GetData event
 * starts a coroutine that collects the repository flow and moves the state to Loading when
 * collection starts. A successful result moves it to Content with the cards. A failed result, or
 * an exception from the flow, moves it to Error.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.BankCardApiModel
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WalletBankCardViewModel @Inject constructor(
    private val repository: WalletRepository
) : BaseViewModel<WalletBankCardViewModel.State, WalletBankCardViewModel.Event, CommonEffect>() {
    override fun createInitialState(): State = State()
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> getData()
        }
    }

    private fun getData() {
        viewModelScope.launch {
            repository.getCardList()
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect {
                    // On success the list is replaced, not appended.
                    it.onSuccess { value -> setState { copy(loadingView = LoadingView.Content, list = value) } }
                    it.onFailure { setState { copy(loadingView = LoadingView.Error) } }
                }
        }
    }

    sealed class Event : UiEvent {
        data object GetData : Event()
    }

    /**
     * Starts in Loading with an empty list until the first result arrives.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val list: List<BankCardApiModel> = emptyList()
    ) : UiState
}
