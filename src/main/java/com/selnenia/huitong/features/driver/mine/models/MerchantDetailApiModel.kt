/*
 * Holds a merchant's detail record, with bank card, branch, certificate, contact and principal
 * fields, as a kotlinx.serialization class, so the fields are read from and written to JSON by
 * name.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key absent from the input decodes to an empty string, or
 * false for isSecret. The JSON key contactLine fills branchBankCode and is written back under that
 * key.
 */
@Serializable
data class MerchantDetailApiModel(
    val accountType: String = "",
    val bankCardNo: String = "",
    val bankCertName: String = "",
    val bankCode: String = "",
    val bankName: String = "",
    val branchCity: String = "",
    val branchName: String = "",
    val branchProvince: String = "",
    val cardHolderAddress: String = "",
    val certNo: String = "",
    val certType: String = "",
    val cityCode: String = "",
    @SerialName("contactLine")
    val branchBankCode: String = "",
    val contactMobile: String = "",
    val contactName: String = "",
    val dealType: String = "",
    val failReason: String = "",
    val isSecret: Boolean = false,
    val mcc: String = "",
    val principalCertNo: String = "",
    val principalCertType: String = "",
    val principalMobile: String = "",
    val principalPerson: String = "",
    val provinceCode: String = "",
    val settlementAccountType: String = "",
    val userId: String = "",
    val userType: String = "",
)
