/*
 * Callback that sends a GrabOrderDetail event with this order's id to the fragment's view model.
 * GrabOrderItemClick passes it to the specification dialog for steel orders.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel

class GrabOrderSendDetailEvent(
    private val fragment: GrabOrderFragment,
    private val item: GrabOrderListApiModel.Order
) : () -> Unit {

    override fun invoke() {
        fragment.mViewModel.sendEvent(GrabOrderViewModel.Event.GrabOrderDetail(item.id))
    }
}
