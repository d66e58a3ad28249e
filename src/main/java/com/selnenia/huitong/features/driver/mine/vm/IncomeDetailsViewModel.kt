/*
 * Loads paged income detail records from WalletRepository and exposes them as State for the
 * screen. Init, Refresh and LoadMore all go through getData. getData picks the page to request
 * from the current state, collects the repository flow and writes the outcome with setState.
 * Failures go to handleFailure, whether the flow throws or emits a failed Result. handleFailure
 * resets state differently for the first load, a refresh and a load-more. Only Init switches the
 * loading view to Loading before the request.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.mine.models.IncomeDetailApiModel
import com.selnenia.huitong.features.driver.mine.repo.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class IncomeDetailsViewModel @Inject constructor(private val repository: WalletRepository) :
    BaseViewModel<IncomeDetailsViewModel.State, IncomeDetailsViewModel.Event, CommonEffect>() {

    override fun createInitialState() = State()

    /**
     * Init and Refresh both restart at page 1, but only Init drives the full-screen loading and
     * empty views; Refresh and LoadMore leave loadingView alone.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Init -> {
                getData(isRefresh = true, isInit = true)
            }

            is Event.Refresh -> {
                getData(isRefresh = true, isInit = false)
            }

            is Event.LoadMore -> {
                getData(isRefresh = false, isInit = false)
            }
        }
    }

    private fun getData(isRefresh: Boolean, isInit: Boolean) {
        // A refresh starts over at the first page, loading more asks for the next one
        var newPage = 1
        if (!isRefresh) {
            // For example, with page 3 in state, LoadMore requests page 4 with pageSize 10. Page
            // only advances on success, so after a failed load-more the next LoadMore asks for
            // page 4 again.
            newPage = uiState.value.page + 1
        }
        viewModelScope.launch {
            repository.getIncomeDetails(newPage, uiState.value.pageSize).onStart {
                if (isInit) {
                    setState {
                        copy(
                            loadingView = LoadingView.Loading,
                        )
                    }
                }
            }.catch {
                // Catches exceptions thrown by the flow itself; a failed Result that is emitted
                // normally is handled below instead.
                handleFailure(isRefresh, isInit)
            }.collect { result ->
                if (result.isSuccess) {
                    val resultData = result.getOrNull()!!
                    if (isInit) {
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                page = newPage,
                                total = resultData.total,
                                list = resultData.dataList
                            )
                        }
                    } else {
                        // A fresh timestamp makes each later update a distinct State value even
                        // when page, total and list equal the previous ones. The list holds only
                        // the page just fetched, not the earlier pages.
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                page = newPage,
                                total = resultData.total,
                                timestamp = System.currentTimeMillis(),
                                list = resultData.dataList
                            )
                        }
                    }


                }
                result.exceptionOrNull()?.let {
                    handleFailure(isRefresh, isInit)
                }
            }
        }
    }


    fun handleFailure(
        isRefresh: Boolean,
        isInit: Boolean,
    ) {
        // On failure, Init switches to the empty view and clears paging. Refresh clears paging but
        // keeps loadingView. Load-more clears only the list and keeps page and total.
        if (isInit) {
            setState {
                copy(
                    loadingView = LoadingView.Empty,
                    page = 1,
                    total = 0,
                    list = emptyList()
                )
            }
        } else {
            if (isRefresh) {
                setState {
                    copy(
                        page = 1,
                        total = 0,
                        timestamp = System.currentTimeMillis(),
                        list = emptyList()
                    )
                }
            } else {
                setState {
                    copy(
                        timestamp = System.currentTimeMillis(),
                        list = emptyList()
                    )
                }
            }
        }
    }

    sealed class Event : UiEvent {
        data object Init : Event()
        data object Refresh : Event()
        data object LoadMore : Event()
    }

    /**
     * By default the screen shows the loading view at page 1, with 10 rows per request. total is
     * taken from the last successful response.
     */
    data class State(
        val page: Int = 1,
        val pageSize: Int = 10,
        val total: Int = 0,
        val timestamp: Long = 0,
        val loadingView: LoadingView = LoadingView.Loading,
        val list: List<IncomeDetailApiModel.Data> = emptyList(),
    ) : UiState
}
