/*
 * Loads a paged list of gas stations near a given longitude and latitude, optionally filtered by
 * name, and publishes each outcome as a new immutable State. Each UI event goes through
 * handleEvent to getGasStations, which works out the page number from the current state, collects
 * the repository flow and calls setState with the loading, content, empty or failure view.
 * Failures from either the flow or the result go through handleFail, which clears the list and
 * resets paging to the first page.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.gas.models.GasStationApiModel
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GasStationListViewModel @Inject constructor(private val repository: GasRepository) :
    BaseViewModel<GasStationListViewModel.State, GasStationListViewModel.Event, GasStationListViewModel.Effect>() {
    /**
     * The timestamp is set to the current time on every result, so two otherwise equal states
     * still compare unequal as data class values.
     */
    data class State(
        val isRefresh: Boolean = true,
        val showLoading: Boolean = false,
        val contentView: ContentViewState = ContentViewState.CONTENT,
        val page: Page<GasStationApiModel> = Page(),
        val timestamp: Long = 0L
    ) : UiState

    sealed class Event : UiEvent {
        /**
         * Refresh and Search both restart at page 1, while LoadMore asks for the page after the
         * one held in state.
         */
        data class Refresh(val longitude: Double, val latitude: Double) : Event()
        data class LoadMore(val longitude: Double, val latitude: Double) : Event()
        data class Search(val longitude: Double, val latitude: Double, val name: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
    }

    override fun createInitialState() = State()
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Refresh -> getGasStations(event.longitude, event.latitude, true)
            is Event.LoadMore -> getGasStations(event.longitude, event.latitude, false)
            is Event.Search -> getGasStations(event.longitude, event.latitude, true, event.name)
        }
    }

    private fun getGasStations(
        longitude: Double,
        latitude: Double,
        isRefresh: Boolean = true,
        name: String = ""
    ) {
        // For example, if the state holds page 3, LoadMore requests page 4, while Refresh or
        // Search always request page 1.
        val pageNum = if (isRefresh) 1 else uiState.value.page.pageNum + 1
        viewModelScope.launch {
            repository.getGasStationList(longitude, latitude, name, pageNum)
                .onStart {
                    // A named search shows the overlay spinner. A plain load shows the full
                    // loading view only when no stations are shown yet, so reloading over an
                    // existing list keeps it visible.
                    if (name.isNotEmpty()) {
                        setState { copy(showLoading = true) }
                    } else {
                        if (uiState.value.page.dataList.isEmpty())
                            setState { copy(contentView = ContentViewState.LOADING) }
                    }
                }
                .catch {
                    // Unknown-host and connection errors get the no-network view. Every other
                    // thrown error gets the generic error view.
                    if (it is UnknownHostException || it is ConnectException) {
                        handleFail(ContentViewState.NO_NET)
                    } else {
                        handleFail(ContentViewState.ERROR)
                    }
                }
                .collect { result ->
                    result.onSuccess { page ->
                        if (page.dataList.isEmpty()) {
                            // The requested pageNum is stored even when the page comes back empty,
                            // so a later LoadMore moves past it.
                            setState {
                                copy(
                                    isRefresh = isRefresh,
                                    showLoading = false,
                                    contentView = ContentViewState.EMPTY,
                                    page = uiState.value.page.copy(
                                        pageNum = pageNum,
                                        pageSize = page.pageSize,
                                        total = page.total,
                                        dataList = listOf()
                                    ),
                                    timestamp = System.currentTimeMillis()
                                )
                            }
                        } else {
                            // The list is replaced with only this page's items rather than
                            // appended to. isRefresh records whether this was a first-page load.
                            setState {
                                copy(
                                    isRefresh = isRefresh,
                                    showLoading = false,
                                    contentView = ContentViewState.CONTENT,
                                    page = uiState.value.page.copy(
                                        pageNum = pageNum,
                                        pageSize = page.pageSize,
                                        total = page.total,
                                        dataList = page.dataList
                                    ),
                                    timestamp = System.currentTimeMillis()
                                )
                            }
                        }
                    }
                    // A failed Result gets the generic error view, even when the cause was a
                    // network error.
                    result.onFailure {
                        handleFail(ContentViewState.ERROR)
                    }
                }
        }
    }

    /**
     * Inside copy, isRefresh refers to the current state's own field, so that flag stays as it was
     * while paging drops back to page 1 with no items and a total of 0.
     */
    fun handleFail(state: ContentViewState) {
        setState {
            copy(
                isRefresh = isRefresh,
                showLoading = false,
                contentView = state,
                page = uiState.value.page.copy(pageNum = 1, total = 0, dataList = listOf()),
                timestamp = System.currentTimeMillis()
            )
        }
    }

}
