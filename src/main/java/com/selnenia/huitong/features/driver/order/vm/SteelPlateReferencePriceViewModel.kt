/*
 * Loads steel plate reference prices for one order and exposes them as screen state. A GetData
 * event starts a coroutine that collects the repository flow, marking the view Loading when
 * collection starts, Content with the returned list on success, and Error when the flow throws or
 * emits a failure. State changes go through setState with copy, so each update keeps the other
 * fields.
 */
package com.selnenia.huitong.features.driver.order.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.order.models.SteelPlateReferencePriceApiModel
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class SteelPlateReferencePriceViewModel @Inject constructor(
    private val repository: OrderRepository
) : BaseViewModel<SteelPlateReferencePriceViewModel.State, SteelPlateReferencePriceViewModel.Event, SteelPlateReferencePriceViewModel.Effect>() {

    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val list: List<SteelPlateReferencePriceApiModel> = emptyList()
    ) : UiState

    sealed class Event : UiEvent {
        data class GetData(val orderId: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val message: String) : Effect()
    }

    override fun createInitialState() = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetData -> getSteelPlateReferencePriceList(event.orderId)
        }
    }

    /**
     * Each call launches a separate collection, so repeated GetData events are neither cancelled
     * nor merged.
     */
    private fun getSteelPlateReferencePriceList(orderId: String) {
        viewModelScope.launch {
            repository.getSteelPlateReferencePriceList(orderId)
            .onStart { setState { copy(loadingView = LoadingView.Loading) } }
            .catch { setState { copy(loadingView = LoadingView.Error) } }
            .collect { it.onSuccess {
                setState { copy(
                    loadingView = LoadingView.Content,
                    list = it
                ) }
            }.onFailure { setState { copy(loadingView = LoadingView.Error) } }
            }
        }
    }
}
