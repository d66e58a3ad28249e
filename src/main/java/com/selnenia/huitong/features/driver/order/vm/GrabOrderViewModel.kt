/*
 * Drives the driver's grab-order screen as an MVI-style view model: the UI sends Event objects to
 * handleEvent, which starts repository flows in viewModelScope and reports back through State
 * updates and one-shot Effect values. Each request sets LOADING and emits Loading(true) in
 * onStart, and on failure it emits Loading(false) and shows a placeholder or toast. Successful
 * results go to separate collector objects that receive this view model. The grab request reads
 * the order model already held in state.grabOrderDetail, so a detail load normally comes before
 * GrabOrder.
 */
package com.selnenia.huitong.features.driver.order.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.common.data.Enum.ContentViewState
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import com.selnenia.huitong.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hilt supplies the OrderRepository, which is the only data source used here.
 */
@HiltViewModel
class GrabOrderViewModel @Inject constructor(
    private val repository: OrderRepository
) : BaseViewModel<GrabOrderViewModel.State, GrabOrderViewModel.Event, GrabOrderViewModel.Effect>() {

    /**
     * Refresh and LoadMore carry identical filter fields and differ only in which page
     * getOrderList requests.
     */
    sealed class Event : UiEvent {
        /**
         * Always requests page 1, whatever page is in state.
         */
        data class Refresh(
            val isAllLine: Boolean,
            val startProvinceCode: String,
            val startCityCode: String,
            val startCountyCode: String,
            val endProvinceCode: String,
            val endCityCode: String,
            val endCountyCode: String,
            val vehicleType: String,
            val orderNo: String,
            val customerName: String,
            val goodsTypeName: String,
        ) : Event()

        /**
         * The filters are not kept in State, so the caller must send the same values again for the
         * next page to continue the same query.
         */
        data class LoadMore(
            val isAllLine: Boolean,
            val startProvinceCode: String,
            val startCityCode: String,
            val startCountyCode: String,
            val endProvinceCode: String,
            val endCityCode: String,
            val endCountyCode: String,
            val vehicleType: String,
            val orderNo: String,
            val customerName: String,
            val goodsTypeName: String,
        ) : Event()

        /**
         * Starts a detail fetch for this order id through getOrderGrabDetail.
         */
        data class GrabOrderDetail(
            val orderId: String
        ) : Event()

        /**
         * Carries no order id; the order and grab ids come from state.grabOrderDetail when the
         * request is built.
         */
        data class GrabOrder(
            val vehicleId: String,
            val price: String,
        ) : Event()

        /**
         * Only stores the flag in state; nothing in this class reads isListUpdate.
         */
        data class ChangeListUpdate(
            val isListUpdate: Boolean
        ) : Event()
    }

    /**
     * One-shot signals for the UI, sent with setEffect rather than kept in State.
     */
    sealed class Effect : UiEffect {
        /**
         * Sent as true in every request's onStart. It is sent as false in every catch block and
         * for each list result.
         */
        data class Loading(val isLoading: Boolean) : Effect()

        // 抢单结果
        data class GrabOrderSuccess(
            val isBiddingOrder: Boolean,
            val message: String
        ) : Effect()

        // 关闭抢单弹框
        data object CloseGrabOrderDialog : Effect()

        // 展示抢单弹框
        data class ShowGrabOrderDialog(
            val model: GrabOrderModel
        ) : Effect()

        // Toast消息
        data class ShowToast(val msg: String) : Effect()
    }

    /**
     * page is the last page loaded, and goes back to 1 after a failed load. list holds only that
     * page's items. pageSize is sent with every list request.
     */
    data class State(
        val contentView: ContentViewState = ContentViewState.CONTENT,

        val grabOrderDetail: GrabOrderModel = GrabOrderModel(),

        val page: Int = 1,
        val pageSize: Int = 10,
        val total: Int = 0,
        val timestamp: Long = 0L,
        val isRefresh: Boolean = true,
        val isListUpdate: Boolean = false,
        val isNotAuthed: Boolean = false,

        val list: List<GrabOrderListApiModel.Order> = listOf(),
    ) : UiState

    /**
     * Starts with CONTENT, page 1, pageSize 10, an empty list and an empty GrabOrderModel.
     */
    override fun createInitialState(): State = State()

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.Refresh -> getOrderList(
                event.isAllLine,
                true,
                event.startProvinceCode,
                event.startCityCode,
                event.startCountyCode,
                event.endProvinceCode,
                event.endCityCode,
                event.endCountyCode,
                event.vehicleType,
                event.orderNo,
                event.customerName,
                event.goodsTypeName
            )

            is Event.LoadMore -> getOrderList(
                event.isAllLine,
                false,
                event.startProvinceCode,
                event.startCityCode,
                event.startCountyCode,
                event.endProvinceCode,
                event.endCityCode,
                event.endCountyCode,
                event.vehicleType,
                event.orderNo,
                event.customerName,
                event.goodsTypeName
            )

            is Event.GrabOrderDetail -> getOrderGrabDetail(event.orderId)
            is Event.GrabOrder -> grabOrder(event)
            is Event.ChangeListUpdate -> setState { copy(isListUpdate = event.isListUpdate) }
        }
    }

    private fun grabOrder(event: Event.GrabOrder) {
        // The model is read once, before the coroutine starts, so a detail loaded later does not
        // change this request; without a prior detail load it is the default GrabOrderModel().
        val model = uiState.value.grabOrderDetail
        viewModelScope.launch {
            // Exactly one of price and reduceAmount is sent. A bidding order with reduceFlag sends
            // the entered price as reduceAmount and a null price; every other order sends it as
            // price with a null reduceAmount.
            repository.grabOrder(
                orderId = model.orderId,
                orderGrabId = model.orderGrabId,
                vehicleId = event.vehicleId,
                // 非竞价订单传递价格，竞价订单降价后传递价格
                price = if (model.isBiddingOrder && model.reduceFlag) null else event.price,
                freightUnit = model.freightUnit.toString(),
                reduceAmount = if (model.isBiddingOrder && model.reduceFlag) event.price else null
            ).onStart {
                // State is set before the first emission so the screen shows loading while the
                // request runs.
                setState { copy(contentView = ContentViewState.LOADING) }
                setEffect { Effect.Loading(true) }
            }.catch { throwable ->
                setEffect { Effect.Loading(false) }
                // Any failure of the grab sets the ERROR view, whichever toast follows.
                setState { copy(contentView = ContentViewState.ERROR) }
                // An ApiException with a null msg shows no toast, only the ERROR view. Unlike the
                // list path, its code is not checked here.
                if (throwable is ApiException) {
                    throwable.msg?.let { setEffect { Effect.ShowToast(it) } }
                } else {
                    // UnknownHostException, thrown when a host name cannot be resolved, gets the
                    // no-network message.
                    if (throwable is UnknownHostException) {
                        setEffect { Effect.ShowToast("当前无网络，请检查网络设置") }
                    } else {
                        // Any other throwable gets the generic failure message.
                        setEffect { Effect.ShowToast("获取订单抢单数据失败，请点击页面重试") }
                    }
                }
            }.onEach { setState { copy(contentView = ContentViewState.CONTENT) } }
                .collect(GrabOrderResultCollector(this@GrabOrderViewModel))
        }
    }

    private fun getOrderGrabDetail(orderId: String) {
        viewModelScope.launch {
            // Unlike grabOrder, there is no onEach here, so all handling of a successful result is
            // left to GrabOrderDetailCollector.
            repository.getOrderGrabDetail(orderId)
                .onStart {
                    setState { copy(contentView = ContentViewState.LOADING) }
                    setEffect { Effect.Loading(true) }
                }.catch { throwable ->
                    setEffect { Effect.Loading(false) }
                    // Failures use the same ERROR view and toast choice as grabOrder, including
                    // the same fallback text.
                    setState { copy(contentView = ContentViewState.ERROR) }
                    if (throwable is ApiException) {
                        throwable.msg?.let { setEffect { Effect.ShowToast(it) } }
                    } else {
                        if (throwable is UnknownHostException) {
                            setEffect { Effect.ShowToast("当前无网络，请检查网络设置") }
                        } else {
                            setEffect { Effect.ShowToast("获取订单抢单数据失败，请点击页面重试") }
                        }
                    }
                }.collect(GrabOrderDetailCollector(this@GrabOrderViewModel))
        }
    }

    /**
     * Shared by Refresh and LoadMore; isRefresh only chooses the requested page. All filter
     * strings are passed to the repository unchanged.
     */
    private fun getOrderList(
        isAllLine: Boolean,
        isRefresh: Boolean,
        startProvinceCode: String,
        startCityCode: String,
        startCountyCode: String,
        endProvinceCode: String,
        endCityCode: String,
        endCountyCode: String,
        vehicleType: String,
        orderNo: String,
        customerName: String,
        goodsTypeName: String,
    ) {
        // The page is read from state before the request starts. state.page becomes the loaded page
        // on success and goes back to 1 on failure. For example, after page 2 loads, LoadMore
        // requests page 3.
        val pageIndex = if (isRefresh) {
            1
        } else {
            // Example: a Refresh while state.page is 4 still requests page 1.
            uiState.value.page + 1
        }
        viewModelScope.launch {
            // pageSize is read from state inside the coroutine, so every page request uses the
            // current value, 10 by default.
            repository.getOrderList(
                isAllLine,
                pageIndex,
                uiState.value.pageSize,
                startProvinceCode,
                startCityCode,
                startCountyCode,
                endProvinceCode,
                endCityCode,
                endCountyCode,
                vehicleType,
                orderNo,
                customerName,
                goodsTypeName
            ).onStart {
                setState { copy(contentView = ContentViewState.LOADING) }
                setEffect { Effect.Loading(true) }
            }.catch { throwable ->
                setEffect { Effect.Loading(false) }
                // This catch sets no ERROR state itself. handleGetOrderListError picks between the
                // not-authed, network and plain failure placeholders.
                handleGetOrderListError(throwable)
            }.collect {
                // Loading is cleared before each result is handed on, so the indicator stops even
                // if the collector throws.
                setEffect { Effect.Loading(false) }
                // A new collector is made for each emission and given the pageIndex computed
                // above, so it knows which page this result belongs to.
                GrabOrderListCollector(this@GrabOrderViewModel, pageIndex).emit(it)
            }
        }
    }

    // 获取司机抢单订单列表异常时站位图处理
    internal fun handleGetOrderListFail(isNetworkError: Boolean = false, isNotAuthed: Boolean = false) {
        // Both flags false is the plain failure case; handleGetOrderListError sets at most one of
        // them true.
        setState(ListFailReducer(isNetworkError, isNotAuthed))
    }

    // 获取订单列表异常处理方法
    internal fun handleGetOrderListError(throwable: Throwable) {
        // The elvis fallback runs only when msg is null, because the let branch yields Unit
        // otherwise. That case shows ERROR without a toast.
        when (throwable) {
            is ApiException -> throwable.msg?.let { msg ->
                when {
                    // Only this exact code and message pair shows the not-authed placeholder, and
                    // it shows no toast. Any other ApiException message shows ERROR plus a toast.
                    throwable.code == 1 && msg == "请先完成实名认证" -> handleGetOrderListFail(isNotAuthed = true)

                    else -> {
                        // The placeholder state is set before the toast is sent, so the toast
                        // appears over the failure view.
                        handleGetOrderListFail()
                        setEffect { Effect.ShowToast(msg) }
                    }
                }
            } ?: handleGetOrderListFail()

            is UnknownHostException -> handleGetOrderListFail(isNetworkError = true)

            else -> handleGetOrderListFail()
        }
    }
}
