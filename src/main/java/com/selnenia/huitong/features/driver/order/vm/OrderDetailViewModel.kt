/*
 * Turns three events into repository flows that update one State and send one-off Effects. Loading
 * the order detail drives loadingView through Loading, Content and Error. Loading the grab detail
 * and grabbing drive the showLoading flag instead. A grab reads the grabOrderDetail stored by an
 * earlier GrabOrderDetail event. In the grab flows, loading turns on when the flow starts and off
 * on a success, a failed Result or a thrown exception.
 */
package com.selnenia.huitong.features.driver.order.vm

import androidx.lifecycle.viewModelScope
import com.selnenia.huitong.base.BaseViewModel
import com.selnenia.huitong.base.LoadingView
import com.selnenia.huitong.base.UiEffect
import com.selnenia.huitong.base.UiEvent
import com.selnenia.huitong.base.UiState
import com.selnenia.huitong.features.driver.order.models.GrabOrderModel
import com.selnenia.huitong.features.driver.order.models.OrderDetailApiModel
import com.selnenia.huitong.features.driver.order.repo.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * @Description 订单详情viewmodel
 */
class OrderDetailViewModel @Inject constructor(
    private val repository: OrderRepository
) : BaseViewModel<OrderDetailViewModel.State,
        OrderDetailViewModel.Event,
        OrderDetailViewModel.Effect>() {
    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is Event.GetOrderDetail -> {
                getOrderDetail(event.orderId)
            }
            is Event.GrabOrderDetail -> {
                getOrderGrabDetail(event.orderId)
            }
            is Event.GrabOrder -> {
                grabOrder(event)
            }
        }
    }

    /**
     * 获取订单抢单详情
     */
    private fun getOrderGrabDetail(orderId: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            repository.getOrderGrabDetail(orderId)
                .onStart {
                    setState {
                        copy(
                            showLoading = true
                        )
                    }
                }
                .catch {
                    // Only exceptions thrown by the flow itself land here; they clear the spinner
                    // without a toast, while a failed Result below also shows a toast.
                    setState { copy(showLoading = false) }
                }.collect { result ->
                    if (result.isSuccess) {
                        // getOrThrow cannot throw here because isSuccess was just checked.
                        val model = result.getOrThrow()
                        setState { copy(showLoading = false, grabOrderDetail = model) }
                        // The dialog gets the same model that is stored in state, which grabOrder
                        // later reads for the order and grab ids.
                        setEffect { Effect.ShowGrabOrderDialog(model) }
                    }
                    // A Result is either a success or a failure, so only one of the two branches
                    // runs for each emission.
                    if (result.exceptionOrNull() != null) {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast("抢单详情获取失败") }
                    }
                }
        }
    }

    /**
     * 抢单
     */
    private fun grabOrder(event: Event.GrabOrder) {
        // Read once before launching. If no GrabOrderDetail result has been stored yet, the fields
        // of a default GrabOrderModel() are sent.
        val model = uiState.value.grabOrderDetail
        viewModelScope.launch {
            // The price goes into only one of two slots. For a bidding order with reduceFlag true
            // and price "500", the fourth argument is null and the last is "500". In every other
            // case, "500" is the fourth argument and the last is null.
            repository.grabOrder(
                model.orderId,
                model.orderGrabId,
                event.vehicleId,

                //竞价订单且 reduceFlag 为 true 时不传值，其余情况传值
                if (model.isBiddingOrder && model.reduceFlag) {
                    null
                } else {
                    event.price
                },

                model.freightUnit.toString(),
                //仅竞价订单且 reduceFlag 为 true 时传值
                if (model.isBiddingOrder && model.reduceFlag) {
                    event.price
                } else {
                    null
                }
            ).onStart {
                setState {
                    copy(
                        showLoading = true
                    )
                }
            }
                .catch {
                    setState { copy(showLoading = false) }
                }.collect { result ->
                    if (result.isSuccess) {
                        // The success value is used only as the minute count in the bidding
                        // message below.
                        val time = result.getOrThrow()
                        setState { copy(showLoading = false) }

                        // State is read again here instead of reusing model; it differs only if
                        // another grab detail was stored while the request ran.
                        val detail = uiState.value.grabOrderDetail
                        // A non-bidding order gives "抢单成功". A bidding order with ruleType 1 gives
                        // "报价成功". Any other bidding order gives the negotiation text with time
                        // minutes.
                        val msg: String = if (detail.isBiddingOrder) {
                            //ruleType 为 1 时是报价
                            if (detail.ruleType == 1) {
                                "报价成功"
                            } else {
                                "抢单议价中，预计${time}分钟后告知您结果，请耐心等待"
                            }
                        } else {
                            "抢单成功"
                        }

                        setEffect {
                            Effect.GrabOrderSuccess(
                                detail.isBiddingOrder,
                                msg
                            )
                        }
                    }
                    // A failed grab only clears the spinner and shows a toast; grabOrderDetail
                    // stays as it was, so the same grab can be sent again.
                    if (result.exceptionOrNull() != null) {
                        setState { copy(showLoading = false) }
                        setEffect { Effect.ShowToast("抢单失败") }
                    }
                }
        }
    }

    /**
     * 获取订单详情
     */
    private fun getOrderDetail(orderId: String) {
        viewModelScope.launch {
            repository.getOrderDetail(orderId)
                .onStart {
                    setState {
                        copy(
                            loadingView = LoadingView.Loading
                        )
                    }
                }
                .catch {
                    // A thrown exception and a failed Result both end in the Error view, so the
                    // screen leaves Loading either way.
                    setState { copy(loadingView = LoadingView.Error) }
                }.collect { result ->
                    if (result.isSuccess) {
                        val model = result.getOrThrow()
                        setState {
                            copy(
                                orderDetail = model,
                                loadingView = LoadingView.Content
                            )
                        }
                    }
                    if (result.exceptionOrNull() != null) {
                        setState { copy(loadingView = LoadingView.Error) }
                    }
                }
        }
    }

    /**
     * loadingView starts as Loading, so the screen shows its loading view until the first
     * GetOrderDetail result arrives.
     */
    data class State(
        val showLoading: Boolean = false,
        val loadingView: LoadingView = LoadingView.Loading,
        val grabOrderDetail: GrabOrderModel = GrabOrderModel(),
        val orderDetail: OrderDetailApiModel = OrderDetailApiModel(),
    ) : UiState


    /**
     * Effects are one-off signals for the screen, separate from State.
     */
    sealed class Effect : UiEffect {
        //抢单成功
        data class GrabOrderSuccess(
            val isBiddingOrder: Boolean,//是否竞价订单
            val message: String //toast文案
        ) : Effect()

        //显示抢单弹窗
        data class ShowGrabOrderDialog(val model: GrabOrderModel) : Effect()

        //需要显示toast
        data class ShowToast(val message: String) : Effect()
    }

    sealed class Event : UiEvent {
        //获取订单详情
        data class GetOrderDetail(
            val orderId: String
        ) : Event()

        //获取抢单的订单详情
        data class GrabOrderDetail(
            val orderId: String
        ) : Event()

        /**
         * 抢单
         * @param vehicleId 车辆ID
         * @param price 货运价格
         */
        data class GrabOrder(
            val vehicleId: String,
            val price: String,
        ) : Event()
    }
}
