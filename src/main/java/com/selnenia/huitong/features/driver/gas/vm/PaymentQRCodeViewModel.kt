/*
 * Loads a payment QR code for a station and checks payment status, turning repository flow results
 * into screen state and one-off effects. Each event goes through handleEvent to one of two private
 * loaders. Each loader launches a coroutine in viewModelScope that collects a repository flow. The
 * QR loader switches the loading, content and error views and records the first successful load,
 * so later loads count as refreshes. The status loader leaves state alone and only emits an effect
 * once payment has completed.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.dylanc.longan.LogLevel
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.longan.simpleClassName
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.gas.models.PaymentQRCodeApiModel
import com.selnenia.huitong.features.driver.gas.models.PaymentStatusApiModel
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PaymentQRCodeViewModel @Inject constructor(
    private val repository: GasRepository
) : BaseViewModel<PaymentQRCodeViewModel.State, PaymentQRCodeViewModel.Event, PaymentQRCodeViewModel.Effect>() {

    /**
     * isFirstLoading stays true until the first QR code arrives; it decides whether the loading
     * view shows on start and whether a refresh toast appears.
     */
    data class State(
        val isFirstLoading: Boolean = true,
        val loadingView: LoadingView = LoadingView.Loading,
        val qrCode: PaymentQRCodeApiModel = PaymentQRCodeApiModel(),
        val paymentStatus: PaymentStatusApiModel = PaymentStatusApiModel(),
    ) : UiState

    sealed class Event : UiEvent {
        data class GetQRCode(val stationId: String) : Event()
        data class GetPaymentStatus(val uniqueId: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class GetQRCodeSuccess(val timeOut: Int) : Effect()
        data class PaymentSuccess(val orderId: String) : Effect()
        data class ShowToast(val msg: String) : Effect()
    }

    override fun createInitialState() = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetQRCode -> getQRCode(stationId = event.stationId)
            is Event.GetPaymentStatus -> getPaymentStatus(uniqueId = event.uniqueId)
        }
    }

    private fun getQRCode(stationId: String) {
        viewModelScope.launch {
            repository.getNucarfPaymentQRCode(stationId = stationId)
                .onStart {
                    // Only the first load shows the loading view, so later refreshes keep the
                    // current code on screen instead of flashing it away.
                    if (uiState.value.isFirstLoading) {
                        setState { copy(loadingView = LoadingView.Loading) }
                    }
                }
                .catch {
                    // This handles exceptions thrown by the flow itself; failures wrapped inside a
                    // result reach the exceptionOrNull branch below instead.
                    setState { copy(loadingView = LoadingView.Error) }
                }
                .collect { result ->
                    result.getOrNull()?.let {
                        // If converting timeOut to Int throws, duration falls back to 180.
                        val duration = try {
                            it.timeOut.toInt()
                        } catch (_: Exception) {
                            180
                        }
                        // This is checked before setState below clears isFirstLoading, so the
                        // first load shows no toast and every later successful load does.
                        if(uiState.value.isFirstLoading.not()) setEffect { Effect.ShowToast("二维码刷新成功") }
                        setState {
                            copy(
                                isFirstLoading = false,
                                loadingView = LoadingView.Content,
                                qrCode = it
                            )
                        }
                        // The effect is sent after the state update, so the new code is already in
                        // state when it is emitted.
                        setEffect { Effect.GetQRCodeSuccess(timeOut = duration) }
                    }
                    result.exceptionOrNull()?.let {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**获取付款状态信息*/
    private fun getPaymentStatus(uniqueId: String) {
        viewModelScope.launch {
            repository.getPaymentStatus(uniqueId = uniqueId)
                .catch { e ->
                    // Tag is the simple class name of the first non-ignorable stack frame
                    val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
                    // Errors are only logged here; state is untouched, so the screen keeps
                    // whatever view it had.
                    log(LogLevel.ERROR, tag ?: "", e.message, null)
                }
                .collect {
                    val model = it.getOrNull()
                    if (model != null) {
                        // A payment counts only when paymentStatus is 1 and orderId is not blank;
                        // a null model, a failed result or any other status emits nothing.
                        if (model.paymentStatus == 1 && model.orderId.isNotBlank()) {
                            setEffect { Effect.PaymentSuccess(orderId = model.orderId) }
                        }
                    }
                }
        }
    }
}
