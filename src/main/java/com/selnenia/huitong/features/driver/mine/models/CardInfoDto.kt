package com.selnenia.huitong.features.driver.mine.models

import kotlinx.serialization.Serializable

/**
 * 银行卡信息
 */
@Serializable
data class CardInfoDto(
    val accountType: String = "",               // 账户类型
    val bankCardNo: String = "",                // 银行卡号
    val bankCertName: String = "",              // 银行卡姓名
    val bankCode: String = "",                  // 银行编码
    val bankName: String = "",                  // 银行名称
    val branchCity: String = "",                // 支行城市
    val branchName: String = "",                // 支行名称
    val branchProvince: String = "",            // 支行省份
    val certNo: String = "",                    // 证件号码
    val certType: String = "",                  // 证件类型
    val cityCode: String = "",                  // 城市编码
    val contactLine: String = "",              // 联行号
    val contactMobile: String = "",             // 联系人手机号
    val contactName: String = "",               // 联系人姓名
    val dealType: String = "",                   // 交易类型
    val mcc: String = "",                       // MCC码
    val merchantName: String = "",              // 商户名称
    val merchantType: String = "",              // 商户类型
    val principalCertNo: String = "",           // 法人证件号码
    val principalCertType: String = "",         // 法人证件类型
    val principalMobile: String = "",           // 法人联系电话
    val principalPerson: String = "",           // 法人
    val provinceCode: String = "",              // 省份编码
    val settlementAccountType: String = "",     // 结算账户类型
    val userId: String = "",                   // 用户id
    val userType: String = ""                   // 用户类型
)
