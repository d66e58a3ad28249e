/*
 * Pages through complaint history and submits satisfaction ratings, turning repository flow
 * results into UI state and one-off effects. handleEvent routes each event to findPage or
 * evaluateComplain, and each launches a coroutine in viewModelScope. findPage builds its request
 * from the page and pageSize held in state, so the stored page decides the next load, and
 * handleFail resets that paging.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.mine.repo.CustomerRepository
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CustomerEngageCoreHistoryViewModel @Inject constructor(
    private val repository: CustomerRepository
) : BaseViewModel<CustomerEngageCoreHistoryUiState, CustomerEngageCoreHistoryEvent, CustomerEngageCoreHistoryEffect>() {

    override fun createInitialState() = CustomerEngageCoreHistoryUiState()

    override fun handleEvent(event: CustomerEngageCoreHistoryEvent) {
        when (event) {
            is CustomerEngageCoreHistoryEvent.Refresh -> findPage(true)
            is CustomerEngageCoreHistoryEvent.LoadMore -> findPage(false)
            is CustomerEngageCoreHistoryEvent.EvaluateComplain -> evaluateComplain(
                event.id, event.degreeOfSatisfaction)
        }
    }

    private fun findPage(isRefresh: Boolean) {
        // Refresh always asks for page 1, while load more asks for the stored page plus one, so
        // with page 3 in state the request is for page 4.
        val pageNum = if (!isRefresh) uiState.value.page + 1 else 1
        viewModelScope.launch {
            repository.getComplainHistory(pageNum, uiState.value.pageSize)
                .catch { e ->
                    if (e is UnknownHostException) {
                        // A host lookup failure is shown as no network, and any other thrown error
                        // is shown as a general error.
                        handleFail(ContentViewState.NO_NET)
                    } else {
                        handleFail(ContentViewState.ERROR)
                    }
                }
                .collect { result ->
                    result.onSuccess { model ->
                        if (model.dataList.isEmpty()) {
                            setState { copy(contentView = ContentViewState.EMPTY, page = pageNum, total = model.total, list = mutableListOf(), timestamp = System.currentTimeMillis()) }
                            // An empty result still stores pageNum, so after an empty page 4 the
                            // next load more asks for page 5; the toast appears only when that
                            // empty page is not page 1.
                            if (pageNum != 1) {
                                setEffect { CustomerEngageCoreHistoryEffect.ShowToast("没有更多数据") }
                            }
                        } else {
                            // The list holds only this page's items.
                            setState { copy(contentView = ContentViewState.CONTENT, page = pageNum, total = model.total, list = model.dataList.toMutableList(), timestamp = System.currentTimeMillis()) }
                        }
                    }
                    result.onFailure { _ ->
                        handleFail(ContentViewState.ERROR)
                    }
                }
        }
    }

    private fun evaluateComplain(id: String, degreeOfSatisfaction: Int) {
        viewModelScope.launch {
            // The repository takes the rating first and the id second.
            repository.evaluateComplain(degreeOfSatisfaction, id)
                .catch {
                    // Upstream exceptions are ignored
                }.collect { result ->
                    result.onSuccess {
                        setEffect { CustomerEngageCoreHistoryEffect.ShowToast("评价成功") }
                        // Sent after the success toast so the screen can reload the history.
                        setEffect { CustomerEngageCoreHistoryEffect.autoRefresh }
                    }
                    result.onFailure {
                        setEffect { CustomerEngageCoreHistoryEffect.ShowToast("评价失败,请重试") }
                    }
                }
        }
    }

    private fun handleFail(state: ContentViewState) {
        // Every failure clears the list and resets page to 1 and total to 0, so the next load more
        // requests page 2.
        setState { copy(contentView = state, page = 1, total = 0, list = mutableListOf(), timestamp = System.currentTimeMillis()) }
    }
}
