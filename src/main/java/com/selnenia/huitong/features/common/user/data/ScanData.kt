package com.selnenia.huitong.features.common.user.data

import kotlinx.serialization.Serializable

/**
 * 二维码数据
 */
@Serializable
class ScanData(
    val bizData: String,
    val bizType: String
)
