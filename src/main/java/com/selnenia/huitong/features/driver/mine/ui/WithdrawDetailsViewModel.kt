/*
 * Loads a paged withdrawal history from WalletRepository and exposes it as State. UI events arrive
 * through handleEvent, which maps Init, Refresh and LoadMore onto getData with different flags.
 * getData works out the page number, collects the repository flow in viewModelScope and writes
 * results into State via setState. Both thrown errors and failed Results go to handleFailure,
 * which resets State according to the same flags.
 */
package com.selnenia.huitong.features.driver.mine.ui

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.WithdrawDetailApiModel
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class WithdrawDetailsViewModel @Inject constructor(
    private val repository: WalletRepository
) : BaseViewModel<WithdrawDetailsViewModel.State, WithdrawDetailsViewModel.Event, CommonEffect>() {

    sealed class Event : UiEvent {
        data object Init : Event()
        data object Refresh : Event()
        data object LoadMore : Event()
    }

    data class State(
        val page: Int = 1,
        val pageSize: Int = 10,
        val total: Int = 0,
        val timestamp : Long = 0,
        val loadingView : LoadingView = LoadingView.Loading,
        val list: List<WithdrawDetailApiModel.Data> = emptyList()
    ) : UiState

    override fun createInitialState(): State {
        return State()
    }

    /**
     * Init passes both flags, so it shows the loading view and, on failure, the empty view.
     * Refresh restarts at page 1, and LoadMore advances from the stored page.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            Event.Init -> getData(true, true)
            Event.Refresh -> getData(true)
            Event.LoadMore -> getData()
        }
    }

    private fun getData(
        isRefresh: Boolean = false,
        isInit: Boolean = false,
    ) {
        // Example: with page = 2 stored, LoadMore requests page 3, while Refresh or Init requests
        // page 1. State.page only moves after a successful response.
        val currentPageNum = if (isRefresh) 1 else uiState.value.page + 1

        viewModelScope.launch {
            repository.getWithdrawDetails(
                pageNum = currentPageNum,
                pageSize = uiState.value.pageSize
            ).onStart {
                // Only Init switches to the loading view, so Refresh and LoadMore keep showing the
                // current content while the request runs.
                if (isInit) {
                    setState { copy(loadingView = LoadingView.Loading) }
                }
            }.catch { e ->
                handleFailure(isRefresh, isInit)
            }.collect { result ->
                result.onSuccess { data ->
                    if (isInit) {
                        setState {
                            copy(
                                page = currentPageNum,
                                total = data.total,
                                loadingView = LoadingView.Content,
                                list = data.dataList
                            )
                        }
                    } else {
                        // Non-initial successes also stamp the time, so State changes even when
                        // the other fields match.
                        setState {
                            copy(
                                page = currentPageNum,
                                total = data.total,
                                timestamp = System.currentTimeMillis(),
                                loadingView = LoadingView.Content,
                                list = data.dataList
                            )
                        }
                    }
                }
                result.onFailure {
                    handleFailure(isRefresh, isInit)
                }
            }
        }
    }

    /**
     * An Init failure shows the empty view. A Refresh failure resets paging but leaves loadingView
     * unchanged. A LoadMore failure keeps page, so the next LoadMore asks for the same page again.
     */
    private fun handleFailure(isRefresh: Boolean, isInit: Boolean) {
        when{
            isInit -> {
                setState { copy(page = 1, total = 0, loadingView = LoadingView.Empty, list = emptyList()) }
            }
            isRefresh -> {
                setState { copy(page = 1, total = 0, timestamp = System.currentTimeMillis(), list = emptyList()) }
            }
            else -> {
                setState { copy(timestamp = System.currentTimeMillis(),  list = emptyList()) }
            }
        }
    }

}
