package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

/**
 * 修改运单排队手机号的请求体。
 */
@Serializable
data class ModifyQueuePhoneReq(
    val transportId: String,
    val modifiedPhone: String
)
