/*
 * Turns a scanned order QR string into a navigation effect. handleEvent sends QrGrabInfo to a
 * coroutine that collects the repository flow for that string. A successful result emits
 * NavToDetail with the returned id. A failed result, or an exception thrown upstream in the flow,
 * emits NavToFinish.
 */
package com.selnenia.huitong.features.common.user.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class QRCodeScanViewModel @Inject constructor(
    private val repository: OrderRepository,
) : BaseViewModel<QRCodeScanViewModel.State, QRCodeScanViewModel.Event, QRCodeScanViewModel.Effect>() {
    data class State(
        val showLoading: Boolean = false
    ) : UiState

    sealed class Event : UiEvent {
        data class QrGrabInfo(
            val orderQr:String
        ) : Event()
    }

    sealed class Effect : UiEffect {
        data class NavToDetail(
            val id:String
        ) : Effect()

        data object NavToFinish : Effect()

        data class ShowToast(
            val msg:String
        ) : Effect()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.QrGrabInfo -> QrGrabInfo(event.orderQr)
        }
    }

    private fun QrGrabInfo(orderQr: String) {
        // Launched in viewModelScope, so collection is cancelled when the view model is cleared;
        // each event starts its own independent collection.
        viewModelScope.launch {
            // catch only covers exceptions raised upstream by the repository flow; an exception
            // thrown inside the collect block is not handled by it.
            repository.qrGrabInfo(orderQr)
                .catch {
                    // 处理异常
                    setEffect { Effect.NavToFinish }
                }
                .collect { result ->
                    result.onSuccess { value ->
                        setEffect {
                            Effect.NavToDetail(value.id)
                        }
                    }
                    // onSuccess and onFailure are mutually exclusive, so each emitted result
                    // yields exactly one effect.
                    result.onFailure {
                        setEffect { Effect.NavToFinish }
                    }
                }
        }
    }
}
