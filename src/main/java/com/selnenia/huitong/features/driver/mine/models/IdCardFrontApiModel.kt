package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * 身份证国徽面识别结果
 */
@Serializable
data class IdCardFrontApiModel(
    /** 签发机关 */
    val issueAuthority: String = "",

    /** 有效期 */
    val validPeriod: String = "",
)
