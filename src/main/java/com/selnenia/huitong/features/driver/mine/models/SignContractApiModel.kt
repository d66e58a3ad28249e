/*
 * Carries a contract id and its H5 link; a key missing from the input decodes as an empty string.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class SignContractApiModel(
    val contractId: String = "", // 合同id
    val contractUrl: String = "" // 返回H5链接
)
