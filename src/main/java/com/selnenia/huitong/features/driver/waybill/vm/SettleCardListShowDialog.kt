/*
 * Builds the effect that shows the settle-card dialog from a fetched page; SettleCardListCollector
 * sends it after SettleCardListSuccessState has stored the same list.
 */
package com.selnenia.huitong.features.driver.waybill.vm

import com.selnenia.huitong.features.common.models.Page
import com.selnenia.huitong.features.driver.waybill.models.SettleCardApiModel
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Effect.ShowSettleCardDialog

internal class SettleCardListShowDialog(
    private val page: Page<SettleCardApiModel>
): () -> Effect {
    override fun invoke(): Effect = ShowSettleCardDialog(page.dataList)
}
