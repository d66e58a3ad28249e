package com.selnenia.huitong.features.driver.mine.data

import kotlinx.serialization.Serializable

/**
 * 修改手机步骤一token
 * */
@Serializable
data class ChangePhoneStep1ApiModel(
    val token: String = ""
)
