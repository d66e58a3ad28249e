/*
 * Pairs a Boolean status with a token; unlike the other models, it is not marked @Serializable.
 */
package com.selnenia.huitong.features.driver.mine.models

data class ElectronicContractAuthResult(
    val status: Boolean = false,
    val token: String = ""
)
