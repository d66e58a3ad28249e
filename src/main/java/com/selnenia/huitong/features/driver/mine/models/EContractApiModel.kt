/*
 * Models the result of a personal e-contract signing request with kotlinx.serialization: the
 * contract id, status and URL, plus a nested Info record about the signing party. Every property
 * has a default, so a response missing any key still decodes, giving empty strings, zero numbers
 * or an all-default Info.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 个人电子合同-签约接口返回信息
 */
@Serializable
data class EContractApiModel(
    val contractId: String = "",
    val contractStatus: Int = 0,
    val contractUrl: String = "",
    val info: Info = Info(),
) {
    /**
     * The orgEmail and orgMobile properties read JSON keys spelled differently from their names
     * through SerialName, so keep those annotations when renaming either property.
     */
    @Serializable
    data class Info(
        val account: String = "",
        val authStatus: String = "",
        val contactMobile: String = "",
        val createBy: String = "",
        val createTime: Long = 0L,
        val delFlag: Int = 0,
        val id: String = "",
        val identity: String = "",
        val identityType: String = "",
        val legalPerson: String = "",
        val legalPersonMobile: String = "",
        val name: String = "",
        val orgCode: String = "",
        /** 公司合同签署 邮箱  */
        @SerialName("orgEmaill") val orgEmail: String = "",
        val orgId: String = "",
        /** 公司合同签署 手机号  */
        @SerialName("orgMobille") val orgMobile: String = "",
        val orgName: String = "",
        val orgSeq: String = "",
        val personalIdentity3Key: String = "",
        val regType: Int = 0,
        val smsStatus: Int = 0,
        val taskId: String = "",
        val updateTime: String = "",
        val userId: String = "",
        val userType: Int = 0,
    )
}
