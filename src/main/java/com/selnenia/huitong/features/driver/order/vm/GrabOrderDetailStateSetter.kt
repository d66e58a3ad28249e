package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderModel

/* Update state. Set [detail] and isListUpdate=false. */
internal class GrabOrderDetailStateSetter(private val detail: GrabOrderModel) :
    (GrabOrderViewModel.State) -> GrabOrderViewModel.State {
    override fun invoke(state: GrabOrderViewModel.State): GrabOrderViewModel.State {
        // Only grabOrderDetail and isListUpdate change; copy keeps every other state field unchanged.
        return state.copy(grabOrderDetail = detail, isListUpdate = false)
    }
}
