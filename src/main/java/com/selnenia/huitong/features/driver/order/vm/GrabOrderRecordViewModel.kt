/*
 * Loads grab-order records one page at a time and lets the driver change the offer on a record.
 * Refresh and LoadMore both go through getGrabOrderRecords, which works out the page number from
 * the current state, collects the repository flow and writes the result into State. UpdateOffer
 * collects a separate repository flow and reports back through the loading flag and one-off
 * effects. Connection exceptions show the no-network view and other failures show the error view,
 * both through handleFail, which also resets the page.
 */
package com.selnenia.huitong.features.driver.order.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.order.models.GrabOrderRecordApiModel
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GrabOrderRecordViewModel @Inject constructor(
    private val repository: OrderRepository
) : BaseViewModel<GrabOrderRecordViewModel.State, GrabOrderRecordViewModel.Event, GrabOrderRecordViewModel.Effect>() {

    /**
     * page.dataList holds only the most recently fetched page, because each result replaces it.
     * timestamp is set to the current time on every list result or failure, so two results with
     * the same data still give unequal states.
     */
    data class State(
        val isRefresh: Boolean = true,
        val showLoading: Boolean = false,
        val contentView: ContentViewState = ContentViewState.CONTENT,
        val page: Page<GrabOrderRecordApiModel> = Page(),
        val timestamp: Long = 0
    ) : UiState

    sealed class Event : UiEvent {
        data object LoadMore : Event()
        data object Refresh : Event()
        data class UpdateOffer(val id: String, val offerPrice: String, val reduceFlag: Boolean = false) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val message: String) : Effect()
        data object UpdateOfferSuccess : Effect()
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            Event.LoadMore -> {
                getGrabOrderRecords(isRefresh = false)
            }

            Event.Refresh -> {
                getGrabOrderRecords(isRefresh = true)
            }

            is Event.UpdateOffer -> {
                viewModelScope.launch {
                    // reduceFlag decides which of the two repository arguments carries the price,
                    // and the other gets null. For example, reduceFlag true with "120" calls
                    // updateOffer(id, null, "120").
                    repository.updateOffer(event.id, if(event.reduceFlag) null else event.offerPrice, if(event.reduceFlag) event.offerPrice else null)
                        .onStart {
                            setState {
                                copy(showLoading = true)
                            }
                        }
                        .catch {
                            // A thrown exception only clears the loading flag and shows no toast,
                            // unlike a failed Result, which shows one.
                            setState {
                                copy(showLoading = false)
                            }
                        }
                        .collect {
                            it.onSuccess {
                                setState {
                                    copy(showLoading = false)
                                }
                                setEffect {
                                    Effect.UpdateOfferSuccess
                                }
                            }
                            it.onFailure {
                                setState {
                                    copy(showLoading = false)
                                }
                                setEffect {
                                    Effect.ShowToast("更新报价失败")
                                }
                            }
                        }
                }
            }
        }
    }

    private fun getGrabOrderRecords(isRefresh: Boolean = true) {
        // Refresh always asks for page 1, and LoadMore asks for the page after the stored pageNum
        // (stored 2 gives 3). The number comes from the state when the event arrives, before the
        // coroutine starts.
        val realPage = (if (isRefresh) 1 else (uiState.value.page.pageNum + 1))
        viewModelScope.launch {
            repository.getGrabOrderRecords(realPage)
                .onStart {
                    // The full-screen loading view is shown only while no records are held, so
                    // loading over an existing list keeps that list visible.
                    if (uiState.value.page.dataList.isEmpty()) {
                        setState {
                            copy(contentView = ContentViewState.LOADING)
                        }
                    }
                }
                .catch {
                    // Only these two exception types count as a missing network, and every other
                    // exception shows the error view.
                    if (it is UnknownHostException || it is ConnectException) {
                        handleFail(ContentViewState.NO_NET)
                    } else {
                        handleFail(ContentViewState.ERROR)
                    }
                }
                .collect {
                    it.onSuccess {
                        // An empty page shows the empty view even during LoadMore, and pageNum
                        // still moves on to realPage.
                        if (it.dataList.isEmpty()) {
                            setState {
                                copy(
                                    isRefresh = isRefresh,
                                    contentView = ContentViewState.EMPTY,
                                    page = uiState.value.page.copy(pageNum =  realPage, pageSize = it.pageSize, total =  it.total, dataList = listOf()),
                                    timestamp = System.currentTimeMillis()
                                )
                            }
                        } else {
                            setState {
                                copy(
                                    isRefresh = isRefresh,
                                    contentView = ContentViewState.CONTENT,
                                    page = uiState.value.page.copy(pageNum =  realPage, pageSize = it.pageSize, total =  it.total, dataList = it.dataList),
                                    timestamp = System.currentTimeMillis()
                                )
                            }
                        }
                    }

                    it.onFailure {
                        // A failed Result always shows the error view, never the no-network view,
                        // whatever its cause.
                        handleFail(ContentViewState.ERROR)
                    }
                }
        }
    }

    /**
     * Clears the list, sets total to 0 and pageNum back to 1, so the next LoadMore asks for page
     * 2. Inside copy, isRefresh refers to the state's own field, so it keeps its previous value.
     */
    private fun handleFail(contentViewState: ContentViewState) {
        setState {
            copy(
                isRefresh = isRefresh,
                contentView = contentViewState,
                page = uiState.value.page.copy(pageNum = 1, total = 0, dataList = listOf()),
                timestamp = System.currentTimeMillis()
            )
        }
    }
}
