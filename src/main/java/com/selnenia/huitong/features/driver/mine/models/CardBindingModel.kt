/*
 * Pairs an integer status with merchant details, both defaulting when omitted.
 */
package com.selnenia.huitong.features.driver.mine.models

data class CardBindingModel (
    val status: Int = 0,
    val detail: MerchantDetailApiModel = MerchantDetailApiModel()
)
