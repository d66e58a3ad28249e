/*
 * Loads gas transaction records one page at a time from GasRepository in response to Refresh and
 * LoadMore events, publishing each outcome as a new State. handleEvent picks the kind of load,
 * getGasTransactionRecords collects the repository flow inside viewModelScope, and every outcome
 * ends in setState, either directly or through handleFail. The pageNum kept in State is what the
 * next LoadMore builds on, so both results and failures change it.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.gas.models.TransactionRecordApiModel
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TransactionRecordsViewModel @Inject constructor(
    private val repository: GasRepository
) : BaseViewModel<TransactionRecordsViewModel.State, TransactionRecordsViewModel.Event, TransactionRecordsViewModel.Effect>() {
    /**
     * isRefresh records which event produced the current page. timestamp is set to the current
     * time on every update, so each new state differs from the last even when the records are
     * identical.
     */
    data class State(
        val isRefresh: Boolean = true,
        val contentView: ContentViewState = ContentViewState.CONTENT,
        val page: Page<TransactionRecordApiModel> = Page(),
        val timestamp: Long = 0L
    ) : UiState
    override fun createInitialState(): State = State()

    sealed class Event: UiEvent {
        data object Refresh: Event()
        data object LoadMore: Event()
    }

    sealed class Effect: UiEffect {
        data class ShowToast(val msg: String): Effect()
    }

    override fun handleEvent(event: Event) {
        when(event) {
            is Event.Refresh -> getGasTransactionRecords(true)
            is Event.LoadMore -> getGasTransactionRecords(false)
        }
    }

    private fun getGasTransactionRecords(isRefresh: Boolean) {
        // Example: with pageNum 3 in state, LoadMore requests 4 and Refresh requests 1. The number
        // is read before launching, so it comes from the state at the time of the event.
        val nextPage = if (isRefresh) 1 else uiState.value.page.pageNum + 1
        viewModelScope.launch {
            repository.getGasTransactionRecords(pageNum = nextPage)
                .onStart {
                    // The loading view appears only when no records are shown. If records are
                    // already on screen, they stay visible while the request runs.
                    if (uiState.value.page.dataList.isEmpty()) {
                        setState { copy(contentView = ContentViewState.LOADING) }
                    }
                }
                .catch {
                    // Exceptions thrown by the flow land here. Unknown-host and refused-connection
                    // errors show NO_NET, and all others show ERROR.
                    when(it) {
                        is UnknownHostException,
                        is ConnectException  -> handleFail(ContentViewState.NO_NET)
                        else -> handleFail(ContentViewState.ERROR)
                    }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        if (page.dataList.isEmpty()) {
                            // An empty page still advances pageNum to the requested number, clears
                            // dataList and shows EMPTY.
                            setState {
                                copy(
                                    isRefresh = isRefresh,
                                    contentView = ContentViewState.EMPTY,
                                    page = uiState.value.page.copy(
                                        pageNum = nextPage,
                                        pageSize = page.pageSize,
                                        total = page.total,
                                        dataList = emptyList()
                                    ),
                                    timestamp = System.currentTimeMillis()
                                )
                            }
                            return@onSuccess
                        }
                        // dataList is replaced by the fetched page's records rather than merged
                        // with earlier ones. isRefresh tells the consumer which kind of load
                        // produced them.
                        setState {
                            copy(
                                isRefresh = isRefresh,
                                contentView = ContentViewState.CONTENT,
                                page = uiState.value.page.copy(
                                    pageNum = nextPage,
                                    pageSize = page.pageSize,
                                    total = page.total,
                                    dataList = page.dataList
                                ),
                                timestamp = System.currentTimeMillis()
                            )
                        }
                    }
                    // A failed Result emitted by the flow, as opposed to a thrown exception,
                    // always shows ERROR.
                    if (result.exceptionOrNull() != null) {
                        handleFail(ContentViewState.ERROR)
                    }
                }
        }
    }

    // Resets paging to the first page with no records and shows the given view state.
    private fun handleFail(state: ContentViewState) {
        // pageSize and isRefresh keep their current values. After a failure, the next LoadMore
        // asks for page 2.
        setState {
            copy(
                contentView = state,
                page = uiState.value.page.copy(
                    pageNum = 1,
                    total = 0,
                    dataList = emptyList()
                ),
                timestamp = System.currentTimeMillis()
            )
        }
    }

}
