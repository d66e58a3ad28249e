/*
 * Loads the first page of waybills into UI state when a GetWaybillList event arrives. handleEvent
 * sends the event to getWaybillList, which collects the repository's Result flow in
 * viewModelScope. A successful result replaces the stored page and refreshes the timestamp. A
 * failed result or a flow error refreshes only the timestamp.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WaybillStatusViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<WaybillStatusViewModel.State, WaybillStatusViewModel.Event, CommonEffect>() {

    /**
     * timestamp is refreshed after every finished request, so a repeated result still yields a new
     * State; page keeps the last successful page.
     */
    data class State(
        val timestamp: Long = 0,
        val page: Page<WaybillApiModel> = Page()
    ) : UiState

    sealed class Event : UiEvent {
        data object GetWaybillList : Event()
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.GetWaybillList -> getWaybillList()
        }
    }

    private fun getWaybillList() {
        viewModelScope.launch {
            // Each event starts a new collection and does not cancel earlier ones.
            repository.getWaybillList(1, "2,3,4,5,6")
                .catch { e ->
                    handleFailure()
                }.collect {
                    if (it.isSuccess) {
                        val page = it.getOrThrow()
                        // The positional copy fills Page's first four constructor properties with
                        // 1, pageSize, total and dataList.
                        val state = uiState.value.page.copy(1, page.pageSize, page.total, page.dataList)
                        setState { copy(page = state, timestamp = System.currentTimeMillis()) }
                    }
                    if (it.exceptionOrNull() != null) {
                        handleFailure()
                    }
                }
        }
    }

    /**
     * The page stays as it was, so earlier data survives a failure.
     */
    private fun handleFailure() {
        setState { copy(timestamp = System.currentTimeMillis()) }
    }

}
