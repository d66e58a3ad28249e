/*
 * Loads one refueling order by id and keeps its progress in an immutable State. A GetOrder event
 * goes through handleEvent to getOrder, which collects the repository flow in viewModelScope. Each
 * step replaces State through setState with copy, moving loadingView from Loading to Content or
 * Error.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.gas.models.RefuelingOrderApiModel
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class GasOrderViewModel @Inject constructor(private val repository: GasRepository) : BaseViewModel<GasOrderViewModel.State, GasOrderViewModel.Event, GasOrderViewModel.Effect>() {
    /**
     * 初始状态
     */
    override fun createInitialState(): State {
        return State()
    }

    /**
     * 接收UI发来的事件 并进行处理
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetOrder -> getOrder(event.orderId)
        }
    }


    /**
     * 获取订单
     */
    private fun getOrder(orderId: String) {
        viewModelScope.launch {
            // onStart sets Loading before the first value, so a repeated GetOrder shows loading
            // again even after content was shown.
            repository.getOrder(orderId).onStart {
                setState {
                    copy(loadingView = LoadingView.Loading)
                }
            }.catch {
                setState {
                    copy(loadingView = LoadingView.Error)
                }
            }.collect {
                it.onSuccess {
                    setState {
                        // Only a success clears isOneShotRequest. Errors leave it as it was, so it
                        // stays true until an order has loaded once.
                        copy(isOneShotRequest = false, loadingView = LoadingView.Content, order = it)
                    }
                }
                it.onFailure {
                    setState {
                        copy(loadingView = LoadingView.Error)
                    }
                }
            }
        }
    }

    /**
     * 状态数据 驱动UI变化
     */
    data class State(
        val isOneShotRequest: Boolean = true,
        val loadingView: LoadingView = LoadingView.Loading,
        val order: RefuelingOrderApiModel = RefuelingOrderApiModel(),
    ) : UiState


    /**
     * 【消耗性】的效果 通知UI
     */
    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
    }

    sealed class Event : UiEvent {
        data class GetOrder(val orderId: String) : Event()
    }

}
