/*
 * Turns two UI events into repository calls and publishes the results as state or one-shot
 * effects. GetGasMoneyBalance fills the oil/gas and electric wallet balances. GetElecChargeUrl
 * raises a loading flag around its request, then emits either an open-URL effect or a toast. Each
 * event launches its own coroutine in viewModelScope, so repeated events run separate requests
 * side by side.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GasMoneyViewModel @Inject constructor(
    private val repository: GasRepository
) : BaseViewModel<GasMoneyViewModel.State, GasMoneyViewModel.Event, GasMoneyViewModel.Effect>() {

    sealed class Event : UiEvent {
        object GetGasMoneyBalance : Event()
        object GetElecChargeUrl : Event()
    }

    data class State(
        val oilGasWalletBalance: Double = 0.0,
        val electricWalletBalance: Double = 0.0,
        val showLoading: Boolean = false
    ) : UiState

    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data class OpenChargeUrl(val url: String) : Effect()
    }

    /**
     * Starts with both balances at 0.0 and loading off.
     */
    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetGasMoneyBalance -> getGasMoneyBalance()
            is Event.GetElecChargeUrl -> getElecChargeUrl()
        }
    }

    private fun getGasMoneyBalance() {
        viewModelScope.launch {
            // Errors thrown by the flow and failed Results are both dropped, so the balances keep
            // their previous values, which is 0.0 before any success.
            repository.getGasMoneyBalance()
                .catch { }
                .collect { result ->
                    result.onSuccess { model ->
                        setState {
                            copy(
                                oilGasWalletBalance = model.balance,
                                electricWalletBalance = model.elecBalance
                            )
                        }
                    }
                }
        }
    }

    private fun getElecChargeUrl() {
        viewModelScope.launch {
            repository.getElecChargeUrl()
                .onStart { setState { copy(showLoading = true) } }
                .catch {
                    // Clears the spinner if the flow throws; no effect is emitted in that case.
                    setState { copy(showLoading = false) }
                }
                .collect { result ->
                    setState { copy(showLoading = false) }
                    // Only a success is acted on; a failed Result ends with loading cleared and no
                    // effect.
                    result.onSuccess { model ->
                        if (model.h5LoginUrl.isNotBlank()) {
                            setEffect { Effect.OpenChargeUrl(model.h5LoginUrl) }
                        } else {
                            // A blank URL counts as a failure and shows a toast instead of opening
                            // anything.
                            setEffect { Effect.ShowToast("充电地址获取失败") }
                        }
                    }
                }
        }
    }
}
