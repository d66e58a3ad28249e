/*
 * Extension functions on WaybillRepository that load a waybill's detail together with its
 * evaluation, and submit evaluation scores through the repository's service. The loader merges two
 * responses into one BaseResponse pair and turns any unsuccessful or empty response into an
 * ApiException with code -1. The submitter flattens scores into string parameters.
 */
package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.features.driver.waybill.models.WaybillApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import com.selnenia.huitong.network.NoDataResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun WaybillRepository.getWaybillEvaluationDetailResult(
    rated: Boolean,
    waybillId: String
): BaseResponse<Pair<WaybillApiModel, WaybillEvaluationApiModel>> {
    // coroutineScope means a thrown ApiException cancels the still-running detail request before
    // it propagates.
    return coroutineScope {
        // The detail request runs while the evaluation is fetched
        val detailJob = async { service.getWaybillDetail(waybillId) }
        // Only rated waybills fetch an evaluation. Unrated ones get a default
        // WaybillEvaluationApiModel, so the pair still holds two values.
        val evaluationModel = if (rated) {
            val evaluationJob = async { fetchWaybillEvaluation(service, waybillId) }
            val evaluationResponse = evaluationJob.await()
            if (!evaluationResponse.isSuccessful()) {
                throw ApiException(-1, "运单详情获取失败")
            }
            // A successful response with null data is treated as a failure too.
            evaluationResponse.data ?: throw ApiException(-1, "运单详情获取失败")
        } else {
            WaybillEvaluationApiModel()
        }

        val detailResponse = detailJob.await()
        if (!detailResponse.isSuccessful()) {
            throw ApiException(-1, "运单详情获取失败")
        }
        val waybillDetail = detailResponse.data ?: throw ApiException(-1, "运单详情获取失败")
        BaseResponse(waybillDetail to evaluationModel)
    }
}

internal suspend fun WaybillRepository.submitEvaluationResult(
    waybillId: String,
    scoreMap: Map<String, Int>
): NoDataResponse {
    // transportId is put first, so a score keyed transportId would replace the waybill id. For
    // example, mapOf("speed" to 5) yields transportId=id and speed="5".
    val params = mutableMapOf<String, String>("transportId" to waybillId)
    scoreMap.forEach { entry ->
        params[entry.key] = entry.value.toString()
    }
    return service.submitEvaluation(params)
}
