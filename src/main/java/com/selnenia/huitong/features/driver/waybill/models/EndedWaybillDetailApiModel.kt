/*
 * Pairs a WaybillApiModel with a WaybillFeeApiModel; neither field has a default.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class EndedWaybillDetailApiModel(
    val waybillDetail: WaybillApiModel,
    val waybillFee: WaybillFeeApiModel
)
