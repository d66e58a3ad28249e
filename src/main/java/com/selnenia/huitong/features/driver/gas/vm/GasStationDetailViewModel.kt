/*
 * Turns screen events for one gas station into repository calls and publishes the outcome as
 * immutable state plus one-time effects. handleEvent routes each Event to one of two private
 * loaders, and each loader collects a repository Flow of Result inside viewModelScope. Loading the
 * detail moves loadingView from Loading to Content or Error. Paying toggles showLoading and, on
 * success, stores the order and emits PaySuccess. Both paths update one shared State through
 * setState with copy, so each update keeps the fields it does not name.
 */
package com.selnenia.huitong.features.driver.gas.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.gas.models.GasStationDetailModel
import com.selnenia.huitong.features.driver.gas.models.RefuelingOrderApiModel
import com.selnenia.huitong.features.driver.gas.repo.GasRepository
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GasStationDetailViewModel @Inject constructor(
    private val repository: GasRepository
) : BaseViewModel<GasStationDetailViewModel.State, GasStationDetailViewModel.Event, GasStationDetailViewModel.Effect>() {
    override fun createInitialState() = State()

    /**
     * Each Event subclass is routed to one loader; the coroutine work starts there, so this call
     * returns at once.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetStationDetail -> {
                getStationDetail(
                    stationId = event.stationId,
                    longitude = event.longitude,
                    latitude = event.latitude,
                    needBalance = event.needBalance
                )
            }

            is Event.Pay -> {
                // Named arguments matter here because Pay declares fuelType before fuelAmount,
                // while pay takes them the other way round.
                pay(
                    stationId = event.stationId,
                    fuelAmount = event.fuelAmount,
                    fuelType = event.fuelType
                )
            }
        }
    }

    private fun pay(stationId: String, fuelAmount: Double, fuelType: Int) {
        viewModelScope.launch {
            repository
                .payRefuelingOrder(
                    stationId = stationId,
                    fuelAmount = fuelAmount,
                    fuelType = fuelType
                )
                .onStart {
                    // Runs before the repository flow emits anything, so the spinner appears as
                    // soon as collection starts.
                    setState {
                        copy(
                            showLoading = true
                        )
                    }
                }
                .catch {
                    // An exception thrown by the flow only hides the spinner; no effect is sent,
                    // so the screen sees nothing beyond the flag.
                    setState {
                        copy(showLoading = false)
                    }
                }
                .collect { result ->
                    result.onSuccess {
                        setState {
                            copy(
                                showLoading = false,
                                refuelingOrder = it
                            )
                        }
                        // Sent after the state update, so an observer reacting to PaySuccess can
                        // already read the new refuelingOrder; it carries that order's id.
                        setEffect {
                            Effect.PaySuccess(it.id)
                        }
                    }
                    result.onFailure {
                        // A failed Result ends the same way as an exception: the spinner is
                        // cleared and refuelingOrder keeps its previous value.
                        setState {
                            copy(showLoading = false)
                        }
                    }
                }
        }
    }

    private fun getStationDetail(
        stationId: String,
        longitude: Double,
        latitude: Double,
        needBalance: Boolean
    ) {
        viewModelScope.launch {
            repository
                .getGasStationDetail(
                    stationId = stationId,
                    longitude = longitude,
                    latitude = latitude,
                    needBalance = needBalance
                )
                .onStart {
                    // Every reload, not only the first, puts the page back into Loading.
                    setState {
                        copy(loadingView = LoadingView.Loading)
                    }
                }
                .catch { e ->
                    when (e) {
                        is UnknownHostException, is ConnectException -> {
                            //网络错误
                            setState {
                                copy(loadingView = LoadingView.Error)
                            }
                        }

                        else -> {
                            // Both branches set Error, so network failures and other failures look
                            // the same in State.
                            setState {
                                copy(loadingView = LoadingView.Error)
                            }
                        }
                    }
                }
                .collect { result ->
                    result.onSuccess {
                        // isOneShotRequest starts true and turns false on the first success;
                        // nothing here sets it back.
                        setState {
                            copy(
                                isOneShotRequest = false,
                                loadingView = LoadingView.Content,
                                stationDetail = it
                            )
                        }
                    }
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }


    /**
     * The defaults describe the page before any load: empty models, Loading shown and no payment
     * spinner.
     */
    data class State(
        val showLoading: Boolean = false,
        val isOneShotRequest: Boolean = true,
        val loadingView: LoadingView = LoadingView.Loading,
        val stationDetail: GasStationDetailModel = GasStationDetailModel(),
        val refuelingOrder: RefuelingOrderApiModel = RefuelingOrderApiModel()
    ) : UiState

    sealed class Event : UiEvent {
        data class GetStationDetail(
            val stationId: String,
            val longitude: Double,
            val latitude: Double,
            val needBalance: Boolean = true
        ) : Event()

        data class Pay(val stationId: String, val fuelType: Int, val fuelAmount: Double) : Event()
    }

    /**
     * One-time signals delivered through setEffect, unlike State, which is kept and replaced on
     * each update.
     */
    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data class PaySuccess(val id: String) : Effect()
    }
}
