/*
 * Turns driver waybill screen events into repository calls and reports the outcome as State
 * changes or one-off Effects. Each handler launches a coroutine in viewModelScope and collects a
 * repository flow. Each one sets showLoading on start and clears it on error or emission, and
 * turns any thrown error into a ShowToast effect. Results go either straight into
 * setState/setEffect or to collector objects that receive this view model. Waybill list paging
 * depends on State.page, which is read when the event is handled.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.repo.WaybillRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class WaybillViewModel @Inject constructor(
    private val repository: WaybillRepository
) : BaseViewModel<
        WaybillViewModel.State,
        WaybillViewModel.Event,
        WaybillViewModel.Effect>() {

    /**
     * The default State shows the content view with no loading indicator, isRefresh set to true
     * and empty pages and lists.
     */
    override fun createInitialState() = State()

    /**
     * Because handleEvent is an expression-bodied when over the sealed Event, adding a new Event
     * subclass without a branch here fails to compile.
     */
    override fun handleEvent(event: Event) = when (event) {
        is Event.Refresh -> {
            // Refresh and LoadMore share getWaybillList and differ only in the isRefresh flag,
            // which decides the requested page number.
            getWaybillList(true, event.status)
        }
        is Event.LoadMore -> {
            getWaybillList(false, event.status)
        }
        is Event.GetSettlementList -> {
            getSettlementList(event.waybillId, event.paymentId, event.isPoundSend, event.unloadFlag)
        }
        is Event.GetSettleCardList -> {
            getSettleCardList(event.appUserId, event.cleanType)
        }
        is Event.ConfirmSettlement -> {
            confirmSettlement(event)
        }
        is Event.SearchWaybill -> {
            searchWaybill(event.waybillNo)
        }
        is Event.CancelReceiveOrder -> {
            cancelReceiveOrder(event.waybillId)
        }
        is Event.ReceiveOrder -> {
            receiveOrder(event.waybillId)
        }
    }

    /**
     * The value the flow emits is ignored. On success only ReceiveOrderSuccess is sent, and the
     * list is not refreshed here.
     */
    private fun receiveOrder(id: String) {
        viewModelScope.launch {
            repository.receiveOrder(id)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    // An exception with a null message produces a toast with an empty string
                    // rather than failing.
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect {
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ReceiveOrderSuccess }
                }
        }
    }

    /**
     * Unlike receiveOrder, a successful cancel emits RefreshList so the screen can reload its
     * list.
     */
    private fun cancelReceiveOrder(id: String) {
        viewModelScope.launch {
            repository.cancelReceiveOrder(id)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect {
                    setState { copy(showLoading = false) }
                    setEffect { Effect.RefreshList }
                }
        }
    }

    private fun searchWaybill(waybillNo: String) {
        viewModelScope.launch {
            // Each search result is passed to SearchWaybillCollector, which is given this view
            // model so it can act on its state and effects.
            repository.searchWaybillByNo(waybillNo)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect(SearchWaybillCollector(this@WaybillViewModel))
        }
    }

    /**
     * The whole event is passed in because isPoundSend is not sent to the repository. It is only
     * carried into NavToShippingDetail after a successful confirm, and the nullable unloadType is
     * forwarded unchanged.
     */
    private fun confirmSettlement(event: Event.ConfirmSettlement) {
        viewModelScope.launch {
            repository.confirmSettle(
                event.waybillId,
                event.carrierId,
                event.bankcardId,
                event.cleanType,
                event.unloadType
            )
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect {
                    setState { copy(showLoading = false) }
                    setEffect { Effect.NavToShippingDetail(event.waybillId, event.isPoundSend) }
                }
        }
    }

    /**
     * Only paymentId is queried. waybillId, isPoundSend and unloadFlag are carried to
     * SettlementListCollector together with the result.
     */
    private fun getSettlementList(
        waybillId: String,
        paymentId: String,
        isPoundSend: Int,
        unloadFlag: Boolean
    ) {
        viewModelScope.launch {
            repository.getSettlementList(paymentId)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect(SettlementListCollector(this@WaybillViewModel, waybillId, isPoundSend, unloadFlag))
        }
    }

    private fun getSettleCardList(appUserId: String, cleanType: Int) {
        // The card list for the given user and cleanType is handed to SettleCardListCollector, and
        // errors only produce a toast.
        viewModelScope.launch {
            repository.getSettleCardList(appUserId, cleanType)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                }
                .collect(SettleCardListCollector(this@WaybillViewModel))
        }
    }

    private fun getWaybillList(isRefresh: Boolean, status: Status) {
        // Refresh always asks for page 1; LoadMore asks for the page after the last one stored.
        // For example, with page 3 loaded, LoadMore requests page 4. A failed load resets
        // State.page to the first page (handleFail), whose error view retries with a refresh.
        val pageNum = if (isRefresh) 1 else uiState.value.page.pageNum + 1
        // The when is exhaustive over Status, so a new enum entry needs a code string here. ALL is
        // the union of the five other groups, for example COMPLETED alone sends 3,4,5,8.
        val manyStatus = when (status) {
            Status.ALL -> "0,1,2,3,4,5,6,8"
            Status.PENDING_ORDER_RECEIPT -> "0"
            Status.LOADING -> "1"
            Status.IN_TRANSIT -> "2"
            Status.COMPLETED -> "3,4,5,8"
            Status.CANCELLED -> "6"
        }
        viewModelScope.launch {
            repository.getWaybillList(pageNum, manyStatus)
                .onStart { setState { copy(showLoading = true) } }
                .catch { e ->
                    setState { copy(showLoading = false) }
                    setEffect { Effect.ShowToast(e.message.orEmpty()) }
                    // For list failures the error handler runs after the toast, so the user sees
                    // both the message and whatever view state the handler applies.
                    WaybillListErrorHandler(this@WaybillViewModel).handle(e)
                }
                .collect {
                    setState { copy(showLoading = false) }
                    // A new collector is built for each emission with the pageNum and isRefresh
                    // captured when the request was made, and loading is cleared before it runs.
                    WaybillListCollector(this@WaybillViewModel, pageNum, isRefresh).emit(it)
                }
        }
    }

    sealed class Event : UiEvent {
        data class Refresh(val status: Status) : Event()
        data class LoadMore(val status: Status) : Event()
        data class GetSettlementList(
            val waybillId: String,
            val paymentId: String,
            val isPoundSend: Int,
            val unloadFlag: Boolean
        ) : Event()

        data class GetSettleCardList(val appUserId: String, val cleanType: Int) : Event()
        data class ConfirmSettlement(
            val waybillId: String,
            val carrierId: String,
            val bankcardId: String,
            val cleanType: Int,
            val isPoundSend: Int,
            val unloadType: Int?,
        ) : Event()

        data class SearchWaybill(val waybillNo: String) : Event()
        data class CancelReceiveOrder(val waybillId: String) : Event()
        data class ReceiveOrder(val waybillId: String) : Event()
    }

    sealed class Effect : UiEffect {
        data class ShowToast(val msg: String) : Effect()
        data class ShowSettleCardDialog(val settleCardList: List<SettleCardApiModel>) : Effect()
        data class ShowSettleDialog(
            val waybillId: String,
            val settlement: SettlementModel,
            val isPoundSend: Int,
            val unloadFlag: Boolean
        ) : Effect()

        data object RefreshList : Effect()
        data class NavToShippingDetail(val waybillId: String, val isPoundSend: Int) : Effect()
        data object ReceiveOrderSuccess : Effect()
    }

    /**
     * timestamp defaults to 0, and handleFail sets it to the current time, so a failure state
     * copied from an otherwise equal State still compares unequal.
     */
    data class State(
        val contentView: ContentViewState = ContentViewState.CONTENT,
        val showLoading: Boolean = false,
        val isRefresh: Boolean = true,
        val timestamp: Long = 0,
        val waybillId: String = "",
        val searchPage: Page<WaybillApiModel> = Page(),
        val page: Page<WaybillApiModel> = Page(),
        val settlementModel: SettlementModel = SettlementModel(),
        val settleCardList: List<SettleCardApiModel> = listOf()
    ) : UiState

    /**
     * isRefresh = isRefresh resolves to the State's own property inside the copy lambda, so that
     * flag is kept unchanged while the content view, timestamp and page are replaced.
     */
    internal fun handleFail(state: ContentViewState) {
        setState {
            // Reset paging back to the first page with an empty list
            val current = uiState.value.page
            // Page.copy is called with positional arguments, so this depends on the declaration
            // order of Page's properties. The second property is kept via component2 and the
            // others are overwritten.
            copy(
                contentView = state,
                isRefresh = isRefresh,
                timestamp = System.currentTimeMillis(),
                page = current.copy(1, current.component2(), 0, emptyList())
            )
        }
    }

    /**
     * Each entry maps to a comma-separated status code string in getWaybillList, and that string
     * is what the repository receives.
     */
    enum class Status {
        ALL, //全部
        PENDING_ORDER_RECEIPT, //待接单
        LOADING, //装货
        IN_TRANSIT, //运送中
        COMPLETED, //已完成
        CANCELLED, //已取消
    }
}
