package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.network.BaseResponse

/** Fetches the details of a waybill. */
internal suspend fun fetchWaybill(
    service: AppService,
    waybillId: String,
): BaseResponse<WaybillApiModel> = service.getWaybillDetail(waybillId)
