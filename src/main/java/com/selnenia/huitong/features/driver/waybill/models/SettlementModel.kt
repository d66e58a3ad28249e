/*
 * Holds the selected payee together with the payee and card lists; the defaults give an empty
 * starting state.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class SettlementModel(
    val selectedPayee:SettlementApiModel = SettlementApiModel(),
    val settlementList:List<SettlementApiModel> = emptyList(),
    val settleCardList:List<SettleCardApiModel> = emptyList(),
)
