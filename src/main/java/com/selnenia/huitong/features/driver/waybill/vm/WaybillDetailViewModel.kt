/*
 * Drives a waybill detail screen: it loads a waybill, accepts an order, fetches settlement and
 * bank card data and confirms a settlement. The screen sends Events into handleEvent, which routes
 * each one to a private function that launches a coroutine and collects a repository flow of
 * Result values. Every request shares the single loadingView field, setting it to Loading when the
 * flow starts and to Content or Error at the end. One-off outcomes such as toasts, dialogs and the
 * order-accepted signal go out as Effects instead of being kept in State, so they are not replayed
 * from state.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the repository, which is its only data source.
 */
@HiltViewModel
class WaybillDetailViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<WaybillDetailViewModel.State, WaybillDetailViewModel.Event, WaybillDetailViewModel.Effect>() {

    /**
     * Immutable screen state, changed only through setState with copy, so each update replaces the
     * whole value.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val waybillId: String = "",
        val waybillDetail: WaybillApiModel = WaybillApiModel(),
        val settlementModel: SettlementModel = SettlementModel(),
        val settleCardList: List<SettleCardApiModel> = emptyList(),
    ) : UiState

    /**
     * Requests the screen can make, each carrying the ids its call needs.
     */
    sealed class Event : UiEvent {
        data class Submit(val id: String, val type: Int, val desc: String) : Event()
        data class GetWaybillDetail(val waybillId: String) : Event()
        data class ReceiveOrder(val waybillId: String) : Event()
        data class GetSettlementList(val waybillId: String) : Event()
        data class GetSettleCardList(val appUserId: String, val cleanType: Int) : Event()

        /**
         * Its fields are handed to the repository's confirmSettle as they are, with waybillId sent
         * as transportId and a null unloadType passed through unchanged.
         */
        data class ConfirmSettlement(
            val waybillId: String,
            val carrierId: String,
            val bankcardId: String,
            val cleanType: Int,
            val unloadType: Int?
        ) : Event()
    }

    /**
     * Single-shot results sent with sendEffect, kept apart from State because they should fire
     * once, not be redrawn.
     */
    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data class NavToShippingDetail(val waybillId: String, val isPoundSend: Int) : Effect()
        /**
         * Carries the waybill id alongside the settlement so the dialog knows which waybill it
         * belongs to.
         */
        data class ShowSettleDialog(val waybillId: String, val settlement: SettlementModel) :
            Effect()

        data class ShowSettleCardDialog(val settleCardList: List<SettleCardApiModel>) : Effect()
        data object ReceiveOrderSuccess : Effect()

    }

    override fun createInitialState(): State = State()

    /**
     * Routes each event to its loader. Any event without a branch reaches else, whose value is
     * discarded, so nothing happens for it.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetWaybillDetail -> getWaybillDetail(event.waybillId)
            is Event.ReceiveOrder -> receiveOrder(event.waybillId)
            is Event.GetSettlementList -> getSettlementList(event.waybillId, event.waybillId)
            is Event.GetSettleCardList -> getSettleCardList(event.appUserId, event.cleanType)
            is Event.ConfirmSettlement -> confirmSettlement(event)
            else -> ""
        }
    }

    /**
     * Each request runs in viewModelScope, so it is cancelled when the ViewModel is cleared and a
     * late response never reaches the state. After a successful confirm, a fresh detail request is
     * started in its own coroutine. Its onStart switches loadingView back to Loading, replacing
     * the Content just set.
     */
    private fun confirmSettlement(event: Event.ConfirmSettlement) {
        viewModelScope.launch {
            // The flow is cold, so nothing is requested until collect runs below, which also
            // triggers onStart.
            repository.confirmSettle(
                transportId = event.waybillId,
                carrierId = event.carrierId,
                bankcardId = event.bankcardId,
                cleanType = event.cleanType,
                unloadType = event.unloadType,
            ).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                // A thrown error only switches the view to Error with no toast. A failed Result,
                // handled below, shows a toast as well.
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                // On success this clears showLoading and sends NavToShippingDetail.
                ConfirmSettlementResultCollector(this@WaybillDetailViewModel, event).emit(it)
                // The same result is then handled here. On success the toast is sent before the
                // state change, and the detail reload comes last, so the screen refreshes the
                // confirmed waybill.
                it.fold(
                    onSuccess = {
                        sendEffect(Effect.ShowToast("操作成功"))
                        setState { copy(loadingView = LoadingView.Content) }
                        getWaybillDetail(event.waybillId)
                    },
                    onFailure = {
                        sendEffect(Effect.ShowToast(it.message ?: "操作失败"))
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                )
            }
        }
    }

    /**
     * Receives the waybill id twice from handleEvent, so paymentId equals waybillId. The list is
     * requested by paymentId, while waybillId goes into the dialog effect.
     */
    private fun getSettlementList(waybillId: String, paymentId: String) {
        viewModelScope.launch {
            repository.getSettlementList(paymentId).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                // The settlement is not stored in State; it only reaches the screen through the
                // ShowSettleDialog effect.
                it.fold(
                    onSuccess = {
                        sendEffect(Effect.ShowSettleDialog(waybillId, it))
                        setState { copy(loadingView = LoadingView.Content) }
                    },
                    onFailure = {
                        sendEffect(Effect.ShowToast(it.message ?: "获取结算列表失败"))
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                )
            }
        }
    }

    /**
     * The card list goes out only as a dialog effect and is not written to settleCardList. On
     * failure the toast uses the server message when present.
     */
    private fun getSettleCardList(appUserId: String, cleanType: Int) {
        viewModelScope.launch {
            repository.getSettleCardList(appUserId, cleanType).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                it.fold(
                    onSuccess = {
                        sendEffect(Effect.ShowSettleCardDialog(it.dataList))
                        setState { copy(loadingView = LoadingView.Content) }
                    },
                    onFailure = {
                        sendEffect(Effect.ShowToast(it.message ?: "获取银行卡信息失败"))
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                )
            }
        }
    }

    /**
     * Accepting an order does not reload the detail here. The screen learns of success through the
     * ReceiveOrderSuccess effect.
     */
    private fun receiveOrder(id: String) {
        viewModelScope.launch {
            repository.receiveOrder(id).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                // On success the order is toast, then Content, then ReceiveOrderSuccess, so the
                // toast is already queued when the screen reacts to the success signal.
                it.fold(
                    onSuccess = {
                        sendEffect(Effect.ShowToast("接单成功"))
                        setState { copy(loadingView = LoadingView.Content) }
                        sendEffect(Effect.ReceiveOrderSuccess)
                    },
                    onFailure = {
                        sendEffect(Effect.ShowToast(it.message ?: "接单失败"))
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                )
            }
        }
    }

    /**
     * Fetches one waybill by id and is the only shown path that writes waybillDetail. It also runs
     * after a confirmed settlement.
     */
    private fun getWaybillDetail(id: String) {
        viewModelScope.launch {
            repository.getWaybillDetail(id).onStart {
                setState { copy(loadingView = LoadingView.Loading) }
            }.catch {
                setState { copy(loadingView = LoadingView.Error) }
            }.collect {
                it.fold(
                    onSuccess = {
                        setState {
                            // Setting Content and waybillDetail in one copy means the screen never
                            // sees Content paired with an old detail.
                            copy(
                                loadingView = LoadingView.Content,
                                waybillDetail = it
                            )
                        }
                    },
                    onFailure = {
                        sendEffect(Effect.ShowToast(it.message ?: "获取运单详细信息失败"))
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                )
            }
        }
    }


}
