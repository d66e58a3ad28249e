package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.features.driver.waybill.models.WaybillFeeApiModel
import com.selnenia.huitong.network.BaseResponse

/** Fetches the fee details of a waybill. */
internal suspend fun fetchWaybillFee(
    service: AppService,
    waybillId: String,
): BaseResponse<WaybillFeeApiModel> = service.getWaybillFeeDetail(waybillId)
