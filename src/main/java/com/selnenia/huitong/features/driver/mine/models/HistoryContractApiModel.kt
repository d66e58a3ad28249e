/*
 * Describes a paged contract-history response for kotlinx.serialization: the top level holds one
 * Info record and a PageInfo, and PageInfo holds a list of Data contract rows. Every property has
 * a default, so a JSON key that is absent decodes to an empty string, zero or empty list instead
 * of failing.
 */
package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * An empty object {} decodes to default Info and PageInfo values.
 */
@Serializable
data class HistoryContractApiModel(
    val info: Info = Info(),
    val pageInfo: PageInfo = PageInfo(),
) {
    /**
     * updateTime here is a Long, while Info.updateTime is a String, so the two decode from
     * different JSON types.
     */
    @Serializable
    data class Data(
        val account: String = "",
        val contractEndTime: Long = 0,
        val contractId: String = "",
        val contractPartner: String = "",
        val contractSignType: String = "",
        val contractSignWay: Int = 0,
        val contractStartTime: Long = 0,
        val contractStatus: Int = 0,
        val contractUrl: String = "",
        val contractUser: String = "",
        val contractType: Int = 0,
        val createTime: Long = 0,
        val delFlag: Int = 0,
        val id: String = "",
        val localUrl: String = "",
        val manyStatus: String = "",
        val orgId: String = "",
        val orgName: String = "",
        val orgSeq: String = "",
        val partName: String = "",
        val transportId: String = "",
        val transportNo: String = "",
        val updateTime: Long = 0,
        val userId: String = "",
        val userType: Int = 0,
    )

    @Serializable
    data class Info(
        val account: String = "",
        val authStatus: String = "",
        val contactMobile: String = "",
        val createBy: String = "",
        val createTime: Long = 0,
        val delFlag: Int = 0,
        val id: String = "",
        val identity: String = "",
        val identityType: String = "",
        val legalPerson: String = "",
        val legalPersonMobile: String = "",
        val name: String = "",
        val orgCode: String = "",
        val orgEmaill: String = "",
        val orgId: String = "",
        val orgMobille: String = "",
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

    /**
     * total defaults to 1 while the other counts default to 0, so a response without total reports
     * total 1 even when dataList is empty.
     */
    @Serializable
    data class PageInfo(
        val dataList: List<Data> = listOf(),
        val pageNum: Int = 0,
        val pageSize: Int = 0,
        val total: Int = 1,
    )
}
