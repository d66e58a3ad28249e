/*
 * Lets the user confirm the shipping or delivery step of a waybill with up to four invoice photos.
 * The UI sends events to handleEvent. Photo-pick events store file paths in State.
 * GetWaybillDetail loads the waybill and switches the loading view between loading, content and
 * error. Submit builds two JSON strings and sends them, with the event's image paths, to the
 * repository's send or receive call chosen by page type. During submission, showLoading is raised
 * while the request runs, and a SubmitSuccess effect is emitted only for a successful result.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import com.selnenia.huitong.features.driver.waybill.ui.UploadWaybillInvoiceActivity.PageType
import com.selnenia.huitong.library.amap.CoordinateTransform
import com.selnenia.huitong.network.NoDataResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class UploadWaybillInvoiceViewModel @Inject constructor(private val repository: WaybillRepository) :
    BaseViewModel<UploadWaybillInvoiceViewModel.State, UploadWaybillInvoiceViewModel.Event, UploadWaybillInvoiceViewModel.Effect>() {
    /**
     * The four sendImgFile fields hold the paths from the four pick events in order.
     * isOneShotRequest starts true and is set false only after a successful detail load. submit
     * takes its image paths from the Submit event, not from these fields.
     */
    data class State(
        val isOneShotRequest: Boolean = true,
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val sendImgFile: String = "",
        val sendImgFile1: String = "",
        val sendImgFile2: String = "",
        val sendImgFile3: String = "",
        val waybillDetail: WaybillApiModel = WaybillApiModel(),
    ) : UiState

    sealed class Event : UiEvent {
        data class GetWaybillDetail(val waybillId: String) : Event()
        /**
         * Carries every value the request needs, so submit never reads State. freightUnit is sent
         * as its decimal string.
         */
        data class Submit(
            val id: String,
            val latitude: Double,
            val longitude: Double,
            val pageType: PageType,
            val freightUnit: Int,
            val goodsNum: String,
            val imgFile: String,
            val imgFile1: String,
            val imgFile2: String,
            val imgFile3: String,
        ) : Event()

        data class PickInvoice1Pic(val path:String):Event()
        data class PickInvoice2Pic(val path:String):Event()
        data class PickInvoice3Pic(val path:String):Event()
        data class PickInvoice4Pic(val path:String):Event()
    }

    sealed class Effect : UiEffect {
        /**
         * Echoes the page type so the receiver can tell which confirmation succeeded.
         */
        data class SubmitSuccess(val pageType: PageType) : Effect()
    }

    override fun createInitialState(): State {
        return State()
    }

    /**
     * Each pick event replaces only its own slot, so picking again for the same slot overwrites
     * the earlier path.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Submit -> submit(event)
            is Event.GetWaybillDetail -> getWaybillDetail(event.waybillId)
            is Event.PickInvoice1Pic ->{
                setState {
                    copy(
                        sendImgFile = event.path
                    )
                }
            }
            is Event.PickInvoice2Pic ->{
                setState {
                    copy(
                        sendImgFile1 = event.path
                    )
                }
            }

            is Event.PickInvoice3Pic ->{
                setState {
                    copy(
                        sendImgFile2 = event.path
                    )
                }
            }

            is Event.PickInvoice4Pic ->{
                setState {
                    copy(
                        sendImgFile3 = event.path
                    )
                }
            }
        }
    }

    /**
     * A thrown flow error and a failed Result both end in LoadingView.Error. A success sets
     * Content and stores the model. onStart sets Loading again on every call, so a retry after an
     * error shows the loading view.
     */
    private fun getWaybillDetail(id: String) {
        viewModelScope.launch {
            repository.getWaybillDetail(id)
                .onStart { setState { copy(loadingView = LoadingView.Loading) } }
                .catch { setState { copy(loadingView = LoadingView.Error) } }
                .collect { result ->
                    result.onSuccess {
                        setState {
                            copy(
                                loadingView = LoadingView.Content,
                                isOneShotRequest = false,
                                waybillDetail = it
                            )
                        }
                    }
                    result.onFailure {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    private fun submit(event: Event.Submit) {
        // The page type chooses both the "type" value and the key under which goodsNum is sent.
        // For example, DELIVERY_INVOICE gives type "delivered" and key "receiveGoodsNum".
        val type = when (event.pageType) {
            PageType.SHIPPING_INVOICE -> "send"
            PageType.DELIVERY_INVOICE -> "delivered"
        }
        val goodsNumName = when (event.pageType) {
            PageType.SHIPPING_INVOICE -> "sendGoodsNum"
            PageType.DELIVERY_INVOICE -> "receiveGoodsNum"
        }
        // Every value is a String, so the map encodes as a flat JSON object of strings, for
        // example {"id":"42","type":"send","freightUnit":"3","sendGoodsNum":"10"}.
        val transport = Json.encodeToString(
            mapOf(
                Pair("id", event.id),
                Pair("type", type),
                Pair("freightUnit", event.freightUnit.toString()),
                Pair(goodsNumName, event.goodsNum),
            )
        )
        // Report both the original GCJ-02 position and its WGS-84 conversion
        val wgs84 = CoordinateTransform.gcj02ToWgs84(event.longitude, event.latitude)
        // opTime is the device clock in epoch milliseconds, taken when submit is called rather
        // than when the request completes.
        val location = Json.encodeToString(
            mapOf(
                Pair("originalLat", event.latitude.toString()),
                Pair("originalLon", event.longitude.toString()),
                Pair("lat", wgs84.latitude.toString()),
                Pair("lon", wgs84.longitude.toString()),
                Pair("opTime", System.currentTimeMillis().toString()),
            )
        )
        val imgFile = event.imgFile
        val imgFile1 = event.imgFile1
        val imgFile2 = event.imgFile2
        val imgFile3 = event.imgFile3
        viewModelScope.launch {
            // Both branches pass the same six arguments; only the repository call differs.
            val flow: Flow<Result<NoDataResponse>> = when (event.pageType) {
                PageType.SHIPPING_INVOICE -> {
                    repository.confirmSend(transport, location, imgFile, imgFile1, imgFile2, imgFile3)
                }
                PageType.DELIVERY_INVOICE -> {
                    repository.confirmReceived(transport, location, imgFile, imgFile1, imgFile2, imgFile3)
                }
            }
            // showLoading is cleared on a thrown error, on a success and on a failure result. A
            // failure only clears the spinner and sends no effect.
            flow.onStart {
                setState { copy(showLoading = true) }
            }.catch {
                setState { copy(showLoading = false) }
            }.collect { result ->
                result.onSuccess {
                    setState { copy(showLoading = false) }
                    // The effect is set after the state update, so the spinner is already off when
                    // SubmitSuccess is delivered.
                    setEffect { Effect.SubmitSuccess(event.pageType) }
                }
                result.onFailure {
                    setState { copy(showLoading = false) }
                }
            }
        }
    }
}
