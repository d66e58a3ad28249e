/*
 * Backs the wallet withdrawal screen. GetData loads the page info into State, and Withdraw submits
 * an amount for the stored user id. Each event launches a coroutine in viewModelScope that
 * collects a repository flow of Result values and folds the outcome into State through setState.
 * The two paths share State but touch separate fields, so a load and a withdrawal can run at the
 * same time.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.models.WithdrawPageInfo
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 钱包
 */
class WalletWithdrawViewModel @Inject constructor(
    private val repository: WalletRepository
) :
    BaseViewModel<WalletWithdrawViewModel.State, WalletWithdrawViewModel.Event, CommonEffect>() {
    /**
     * showLoading is driven only by withdraw, and loadingView only by getData. loadingView starts
     * as Loading, so the page shows a loader until the first GetData finishes.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val pageInfo: WithdrawPageInfo =
            WithdrawPageInfo(),
    ) :
        UiState

    sealed class Event : UiEvent {
        data object GetData : Event()
        data class Withdraw(val amount: String) : Event()            // 汇通币账户提现
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.GetData -> getData()
            is Event.Withdraw -> withdraw(event)
        }
    }

    private fun withdraw(event: Event.Withdraw) {
        viewModelScope.launch {
            // The user id is read from UserLocalStorage each time a withdrawal starts, not when
            // the view model is built.
            repository.withdraw(event.amount, UserLocalStorage.userId)
                .onStart {
                    setState { copy(showLoading = true) }
                }
                .catch {
                    setState { copy(showLoading = false) }
                }
                .collect {
                    it.onSuccess {
                        setState { copy(showLoading = false) }
                    }.onFailure {
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }


    private fun getData() {
        viewModelScope.launch {
            repository.getWithdrawPageInfo()
                .onStart {
                    // Resetting to Loading here means a GetData sent again after an Error shows
                    // the loader again.
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch {
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect {
                    it.onSuccess {
                        // The inner it is the WithdrawPageInfo from the Result, which shadows the
                        // outer Result.
                        setState { copy(loadingView = LoadingView.Content,pageInfo = it) }
                    }.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }


}
