/*
 * Builds the settle-dialog effect from the four values SettlementListCollector holds, passing them
 * to ShowSettleDialog unchanged and in this order.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.driver.waybill.models.SettlementModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect.ShowSettleDialog

internal class SettlementListShowDialog(
    private val waybillId: String,
    private val settlement: SettlementModel,
    private val isPoundSend: Int,
    private val unloadFlag: Boolean
): () -> Effect{
    /**
     * A new effect object is created on each invoke call.
     */
    override fun invoke(): Effect = ShowSettleDialog(
        waybillId, settlement, isPoundSend, unloadFlag
    )
}
