/*
 * Loads a paged list of history contracts from ElectronicContractRepository and writes each
 * fetch's outcome into HistoryContractUiState. Screen events decide whether a fetch restarts at
 * page 1 or asks for the page after the stored one. Each fetch runs in viewModelScope and shows
 * LOADING only while nothing is listed. It ends in CONTENT, EMPTY, NO_NET or ERROR, and each of
 * these outcomes is stamped with the current time. The stored page changes only when a response or
 * failure is handled.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.repo.ElectronicContractRepository
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 历史合同列表ViewModel
 */
class HistoryContractViewModel @Inject constructor(
    private val repository: ElectronicContractRepository
) : BaseViewModel<HistoryContractUiState, HistoryContractEvent, HistoryContractEffect>() {

    override fun createInitialState(): HistoryContractUiState {
        return HistoryContractUiState()
    }

    override fun handleEvent(event: HistoryContractEvent) {
        when (event) {
            HistoryContractEvent.Init -> getHistoryContracts(true)
            HistoryContractEvent.Refresh -> getHistoryContracts(true)
            HistoryContractEvent.LoadMore -> getHistoryContracts(false)
        }
    }

    private fun getHistoryContracts(isRefresh: Boolean) {
        // For example, with page 3 stored, LoadMore requests page 4, while Init and Refresh always
        // request page 1. The page size is read from the state unchanged.
        val nextPage = if (isRefresh) 1 else uiState.value.page + 1
        viewModelScope.launch {
            repository.getHistoryContracts(nextPage, uiState.value.pageSize)
                .onStart {
                    // A refresh over an existing list keeps showing it instead of switching to the
                    // loading view.
                    if (uiState.value.list.isEmpty()) {
                        setState { copy(contentView = ContentViewState.LOADING) }
                    }
                }.catch {
                    // A failed host lookup maps to NO_NET, and any other thrown error maps to
                    // ERROR.
                    if (it is UnknownHostException) {
                        handleFail(ContentViewState.NO_NET)
                    } else {
                        handleFail(ContentViewState.ERROR)
                    }
                }.collect { result ->
                    if (result.isSuccess) {
                        val model = result.getOrThrow()
                        // An empty page still records nextPage and total but clears the list. The
                        // toast is sent only when the empty page comes after page 1.
                        if (model.pageInfo.dataList.isEmpty()) {
                            setState {
                                copy(
                                    contentView = ContentViewState.EMPTY,
                                    page = nextPage,
                                    total = model.pageInfo.total,
                                    timestamp = System.currentTimeMillis(),
                                    list = emptyList()
                                )
                            }
                            if (nextPage != 1) {
                                setEffect {
                                    HistoryContractEffect.ShowToast("没有更多数据")
                                }
                            }
                        } else {
                            // The list is set to this page's items alone.
                            setState {
                                copy(
                                    contentView = ContentViewState.CONTENT,
                                    page = nextPage,
                                    total = model.pageInfo.total,
                                    timestamp = System.currentTimeMillis(),
                                    list = model.pageInfo.dataList
                                )
                            }
                        }
                    }
                    // A failed Result that is emitted rather than thrown also ends in ERROR.
                    if (result.isFailure) {
                        handleFail(ContentViewState.ERROR)
                    }
                }
        }
    }

    /**
     * Resets page to 1 and total to 0, so a LoadMore after a failure asks for page 2.
     */
    private fun handleFail(state: ContentViewState) {
        setState {
            copy(
                contentView = state,
                page = 1,
                total = 0,
                timestamp = System.currentTimeMillis(),
                list = emptyList()
            )
        }
    }
}
