/*
 * Handles a tap on an order in the list, choosing the next step from the order's isSteelOrder
 * flag.
 */
package com.selnenia.huitong.features.driver.order.ui

import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.vm.GrabOrderViewModel

class GrabOrderItemClick(
        private val item: GrabOrderListApiModel.Order,
        private val fragment: GrabOrderFragment
) : () -> Unit {
    override fun invoke() {
        // Steel orders first open a specification list dialog, handed a GrabOrderSendDetailEvent
        // for the same order; other orders send the detail event at once.
        if (item.isSteelOrder) {
            SpecificationListDialog.show(fragment.childFragmentManager, item.id, GrabOrderSendDetailEvent(fragment, item))
        } else {
            fragment.mViewModel.sendEvent(GrabOrderViewModel.Event.GrabOrderDetail(item.id))
        }
    }
}
