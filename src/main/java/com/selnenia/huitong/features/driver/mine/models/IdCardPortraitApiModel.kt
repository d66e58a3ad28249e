package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * 身份证人像面识别结果
 */
@Serializable
data class IdCardPortraitApiModel(
    /** 住址 */
    val address: String = "",

    /** 出生日期 */
    val birthDate: String = "",

    /** 民族 */
    val ethnicity: String = "",

    /** 身份证号码 */
    val idNumber: String = "",

    /** 姓名 */
    val name: String = "",

    /** 性别 */
    val sex: String = "",
)
