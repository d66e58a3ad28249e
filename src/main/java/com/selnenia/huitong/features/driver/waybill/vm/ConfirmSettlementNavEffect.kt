/*
 * Builds the effect that navigates to shipping detail, passing on the ConfirmSettlement event's
 * waybillId and isPoundSend values unchanged.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Event

internal class ConfirmSettlementNavEffect(
    private val event: Event.ConfirmSettlement
) : () -> Effect {
    override fun invoke() = Effect.NavToShippingDetail(event.waybillId, event.isPoundSend)
}
