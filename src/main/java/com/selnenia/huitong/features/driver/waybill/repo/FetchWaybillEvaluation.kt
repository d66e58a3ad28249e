package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationApiModel
import com.selnenia.huitong.network.BaseResponse

/** Fetches the evaluation of a waybill. */
internal suspend fun fetchWaybillEvaluation(
    service: AppService,
    waybillId: String,
): BaseResponse<WaybillEvaluationApiModel> = service.getWaybillEvaluation(waybillId)
