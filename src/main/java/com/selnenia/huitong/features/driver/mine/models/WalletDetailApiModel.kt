/*
 * Models a serializable wallet response containing a nested account's withdrawable balance.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

@Serializable
data class WalletDetailApiModel(
    val account: Account = Account(),
) {
    /**
     * A payload missing withdrawBalance decodes to 0.0.
     */
    @Serializable
    data class Account(
        val withdrawBalance: Double = 0.0
    )
}
