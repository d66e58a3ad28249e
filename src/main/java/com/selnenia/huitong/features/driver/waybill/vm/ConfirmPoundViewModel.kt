/*
 * Drives a screen where a driver reviews weighbridge (pound) records for a waybill and confirms
 * shipping or delivery. GetWaybillDetail loads the waybill, turns its send or receive pound list
 * into label/value rows and stores them in State. Confirm builds two JSON string bodies, one for
 * the waybill and one for the location, and sends them to the repository call that matches the
 * page type. On a successful confirm, ConfirmSuccess is emitted for the screen to act on.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.ConfirmPoundModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import com.selnenia.huitong.features.driver.waybill.ui.ConfirmPoundActivity
import com.selnenia.huitong.library.amap.CoordinateTransform
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ConfirmPoundViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<ConfirmPoundViewModel.State, ConfirmPoundViewModel.Event, ConfirmPoundViewModel.Effect>() {

    /**
     * showLoading covers the confirm request and loadingView covers the detail load.
     * isOneShotRequest stays true until the first detail load succeeds.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val isOneShotRequest: Boolean = true,
        val dataList: List<ConfirmPoundModel> = emptyList(),
        val waybillDetail: WaybillApiModel = WaybillApiModel()
    ) : UiState

    sealed class Event : UiEvent {
        data class GetWaybillDetail(val waybillId: String) : Event()
        /**
         * latitude and longitude are expected in GCJ-02; confirm converts them to WGS-84 and sends
         * both pairs.
         */
        data class Confirm(
            val id: String,
            val latitude: Double,
            val longitude: Double,
            val pageType: ConfirmPoundActivity.PageType,
            val freightUnit: Int,
            val goodsNum: String
        ) : Event()
    }

    sealed class Effect : UiEffect {
        /**
         * Carries the page type so the screen can tell a confirmed shipment from a confirmed
         * delivery.
         */
        data class ConfirmSuccess(val pageType: ConfirmPoundActivity.PageType) : Effect()
    }

    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetWaybillDetail -> getWaybillDetail(event.waybillId)
            is Event.Confirm -> confirm(event)
        }
    }

    private fun confirm(event: Event.Confirm) {
        // This when and the two below cover every PageType, so adding a page type forces all three
        // to be updated.
        val type = when (event.pageType) {
            ConfirmPoundActivity.PageType.SHIPPING -> "send"
            ConfirmPoundActivity.PageType.DELIVERY -> "delivered"
        }
        val key = when (event.pageType) {
            ConfirmPoundActivity.PageType.SHIPPING -> "sendGoodsNum"
            ConfirmPoundActivity.PageType.DELIVERY -> "receiveGoodsNum"
        }

        // Every value is sent as a string. For example, id "42", SHIPPING, freightUnit 1 and
        // goodsNum "30" give {"id":"42","type":"send","freightUnit":"1","sendGoodsNum":"30"}.
        val waybillBody = Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf(
            "id" to event.id,
            "type" to type,
            "freightUnit" to event.freightUnit.toString(),
            key to event.goodsNum
        ))

        // Longitude is passed before latitude. The original GCJ-02 pair and the converted pair
        // both go into the body, and the timestamp is taken when the event is handled, not when
        // the request is sent.
        val wgs84 = CoordinateTransform.gcj02ToWgs84(event.longitude, event.latitude)
        val locationBody = Json.encodeToString(MapSerializer(String.serializer(), String.serializer()), mapOf(
            "originalLat" to event.latitude.toString(),
            "originalLon" to event.longitude.toString(),
            "lat" to wgs84.latitude.toString(),
            "lon" to wgs84.longitude.toString(),
            "opTime" to System.currentTimeMillis().toString()
        ))

        // Runs in viewModelScope, so an unfinished request is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            val flow = when (event.pageType) {
                ConfirmPoundActivity.PageType.SHIPPING -> repository.confirmSend(waybillBody, locationBody)
                ConfirmPoundActivity.PageType.DELIVERY -> repository.confirmReceived(waybillBody, locationBody)
            }
            // onStart shows the loading indicator before the upstream starts. catch only hides it,
            // so a thrown error emits no effect and shows no message.
            flow
                .onStart { setState { copy(showLoading = true) } }
                .catch { e -> setState { copy(showLoading = false) } }
                .collect { result ->
                    result.onSuccess {
                        // The loading indicator is hidden before the effect is emitted, so the
                        // screen sees loading already off when it handles ConfirmSuccess.
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ConfirmSuccess(event.pageType) }
                    }
                    result.onFailure {
                        // A failed Result only clears loading, and the screen gets no effect.
                        setState { copy(showLoading = false) }
                    }
                }
        }
    }

    private fun getWaybillDetail(waybillId: String) {
        viewModelScope.launch {
            // While this runs, loadingView goes from Loading to Content or Error. showLoading is
            // never changed here.
            repository.getWaybillDetail(waybillId)
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { e -> setState { copy(loadingView = LoadingView.Error) } }
                .collect { result ->
                    result.onSuccess { data ->
                        // Status 1 shows the send pounds, status 2 the receive pounds
                        val list = when (data.status) {
                            // Each send pound becomes one card of five rows, with the cargo unit
                            // appended to every weight. For example, actualReceived 30 and unit
                            // "吨" give "30吨".
                            1 -> data.sendPoundList.map { pound ->
                                ConfirmPoundModel(
                                    listOf(
                                        ConfirmPoundModel.PoundInfo("磅单号", pound.poundNo),
                                        ConfirmPoundModel.PoundInfo("收货方", pound.receiveCompanyName),
                                        ConfirmPoundModel.PoundInfo("实发净重", "${pound.actualReceived}${data.cargoUnit}"),
                                        ConfirmPoundModel.PoundInfo("毛重", pound.grossWeight + data.cargoUnit),
                                        ConfirmPoundModel.PoundInfo("皮重", pound.tareWeight + data.cargoUnit)
                                    )
                                )
                            }
                            // Receive pounds have no receiver row and add three deduction rows, so
                            // each card has seven rows.
                            2 -> data.receivePoundList.map { pound ->
                                ConfirmPoundModel(
                                    listOf(
                                        ConfirmPoundModel.PoundInfo("磅单号", pound.poundNo),
                                        ConfirmPoundModel.PoundInfo("实收净重", "${pound.actualReceived}${data.cargoUnit}"),
                                        ConfirmPoundModel.PoundInfo("毛重", pound.grossWeight + data.cargoUnit),
                                        ConfirmPoundModel.PoundInfo("皮重", pound.tareWeight + data.cargoUnit),
                                        ConfirmPoundModel.PoundInfo("扣明水", pound.buckleExcessWater + data.cargoUnit),
                                        ConfirmPoundModel.PoundInfo("扣渣杂", pound.buckleExcessResidue + data.cargoUnit),
                                        ConfirmPoundModel.PoundInfo("计量扣重", pound.measuringBuckleHeavy + data.cargoUnit)
                                    )
                                )
                            }
                            else -> emptyList()
                        }
                        // Content is set even when the list is empty, which happens for any status
                        // other than 1 or 2. The whole waybill is stored alongside the rows.
                        setState { copy(loadingView = LoadingView.Content, isOneShotRequest = false, dataList = list, waybillDetail = data) }
                    }
                    // A failed Result and a thrown exception both end in the Error view, but the
                    // list and the waybill keep their previous values.
                    result.onFailure { setState { copy(loadingView = LoadingView.Error) } }
                }
        }
    }
}
