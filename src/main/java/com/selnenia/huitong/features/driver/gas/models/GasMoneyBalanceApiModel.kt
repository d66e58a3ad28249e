package com.selnenia.huitong.features.driver.gas.models

import kotlinx.serialization.Serializable

/**
 * Decoding requires balance; a missing elecBalance decodes as 0.0.
 */
@Serializable
data class GasMoneyBalanceApiModel(
    val balance: Double,
    val elecBalance: Double = 0.0
)
