package com.selnenia.huitong.features.driver.waybill.repo

import com.selnenia.huitong.api.AppService
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailApiModel
import com.selnenia.huitong.network.ApiException
import com.selnenia.huitong.network.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fires the two detail reads in parallel and merges them. Fails with an [ApiException]
 * if either response is unsuccessful or carries no data.
 */
internal suspend fun CoroutineScope.fetchEndedWaybillDetail(
    service: AppService,
    waybillId: String,
): BaseResponse<EndedWaybillDetailApiModel> {
    // Both reads start before either is awaited, so they run concurrently.
    val deferredWaybill = async { fetchWaybill(service, waybillId) }
    val deferredFee = async { fetchWaybillFee(service, waybillId) }
    val waybillResp = deferredWaybill.await()
    if (!waybillResp.isSuccessful()) {
        throw ApiException(-1, "运单详情获取失败")
    }
    // Reached only after the waybill read succeeds. A waybill failure throws without inspecting
    // the fee result.
    val feeResp = deferredFee.await()
    if (!feeResp.isSuccessful()) {
        throw ApiException(-1, "运单费用明细获取失败")
    }
    // A successful response with null data still fails, reusing that read's failure message.
    val waybill = waybillResp.data ?: throw ApiException(-1, "运单详情获取失败")
    val fee = feeResp.data ?: throw ApiException(-1, "运单费用明细获取失败")
    return BaseResponse(EndedWaybillDetailApiModel(waybill, fee))
}
