package com.selnenia.huitong.features.driver.order.vm

import com.selnenia.huitong.features.driver.order.models.GrabOrderModel

/* Trigger grab-order dialog effect with the order details. */
internal class GrabOrderDetailShowDialog(private val detail: GrabOrderModel) : () -> GrabOrderViewModel.Effect {
    /**
     * Carries the same detail the state setter stored, so dialog and state agree.
     */
    override fun invoke(): GrabOrderViewModel.Effect {
        return GrabOrderViewModel.Effect.ShowGrabOrderDialog(detail)
    }
}
