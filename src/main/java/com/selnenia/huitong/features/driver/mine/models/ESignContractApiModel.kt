/*
 * Serializable signer record holding identity fields and integer status flags.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * The defaults let keys missing from the input decode as empty strings or zero.
 */
@Serializable
data class ESignContractApiModel(
    val id: String = "",
    val phoneNo: String = "",
    val appType: Int = 0,
    val name: String = "",
    val idcardNo: String = "",
    val isAuth: Int = 0,
    val delFlag: String = "",
    val contractSignedStatus: Int = 0
)
