/*
 * Loads a driver's grade detail from the user repository and exposes it as screen state. A GetData
 * event starts one collection of the repository flow, which sets Loading on start and then Content
 * with either the received detail or an empty DriverGradeApiModel, so the loading view ends on
 * success and on failure alike.
 */
package com.selnenia.huitong.features.driver.mine.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.CommonEffect
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.user.repo.UserRepository
import com.selnenia.huitong.features.driver.mine.models.DriverGradeApiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DriverGradeViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel<DriverGradeViewModel.State, DriverGradeViewModel.Event, CommonEffect>() {

    override fun createInitialState(): State = State()

    sealed class Event : UiEvent {
        data object GetData : Event()
    }

    /**
     * Starts in Loading with an empty detail, so the screen shows the loading view until the first
     * result arrives.
     */
    data class State(
        val loadingView: LoadingView = LoadingView.Loading,
        val detail: DriverGradeApiModel = DriverGradeApiModel()
    ) : UiState

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> getData()
        }
    }

    /**
     * 获取司机等级详情
     */
    private fun getData() {
        viewModelScope.launch {
            // Exceptions thrown by the flow and failed Result values are handled alike: both
            // replace detail with an empty model instead of keeping the previous one.
            repository.driverGrade()
                .onStart {
                    // Runs each time collection starts, so every repeated GetData event shows the
                    // loading view again.
                    setState { copy(loadingView = LoadingView.Loading) }
                }
                .catch { e ->
                    setState { copy(loadingView = LoadingView.Content, detail = DriverGradeApiModel()) }
                }
                .collect { result ->
                    result.onSuccess { card ->
                        setState { copy(loadingView = LoadingView.Content, detail = card) }
                    }.onFailure { e ->
                        setState { copy(loadingView = LoadingView.Content, detail = DriverGradeApiModel()) }
                    }
                }
        }
    }
}
