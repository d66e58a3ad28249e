package com.selnenia.huitong.features.common.user.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 用户详情 API 模型
 */
@Serializable
data class UserDetailApiModel(
    @SerialName("auditStatus")
    val auditStatus: Int = 0,
    @SerialName("faceRecognitionSwitch")
    val faceRecognitionSwitch: Boolean = false,
    @SerialName("headImgUrl")
    val headImgUrl: String = "",
    @SerialName("idcardNo")
    val idcardNo: String = "",
    @SerialName("isAuth")
    val isAuth: Int = 0,
    @SerialName("name")
    val name: String = "",
    @SerialName("phoneNo")
    val phoneNo: String = "",
    @SerialName("relateId")
    val relateId: String = ""
)
