/*
 * Holds one page of customer feedback records decoded with kotlinx.serialization, with paging
 * counts beside the item list. Each Parcelable item turns its numeric codes into display text and
 * color resource ids.
 */
package com.selnenia.huitong.features.driver.mine.models

import android.os.Parcelable
import com.selnenia.huitong.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a response missing any key still decodes, as an empty list and
 * zero counts.
 */
@Serializable
data class CustomerEngageCoreHistoryApiModel(
    val dataList: List<Data> = emptyList(),
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val total: Int = 0
) {
    @Serializable
    @Parcelize
    data class Data(
        val complainNo: String = "",
        val transportNo: String = "",
        val feedSubject: Int = 0,
        val feedSubjectText: String = when (feedSubject) {
            1 -> "平台"
            2 -> "货主"
            else -> "其它"
        },
        val operatorName: String = "",
        val dealContent: String = "",
        val complainContent: String = "",
        val complainType: Int = 0, // 反馈类型 1-投诉,2-建议,3-咨询
        val complainTypeText: String = when (complainType) {
            1 -> "投诉"
            2 -> "建议"
            3 -> "咨询"
            else -> "其它"
        },
        val complainTypeTextColor: Int = when (complainType) {
            1 -> R.color.c_ff0033
            2 -> R.color.colorPrimary
            3 -> R.color.c_add8e6
            4 -> R.color.c_d2691e
            else -> R.color.colorPrimary
        },
        val createTime: Long = 0L,
        val dealStatus: Int = 0,
        val dealStatusText: String = if (dealStatus == 2) "已处理" else "待处理",
        val dealStatusTextColor: Int = when (dealStatus) {
            1 -> R.color.c_ffb103
            2 -> R.color.c_4caf50
            else -> R.color.c_ffb103
        },
        val dealTime: Long = 0L,
        val degreeOfSatisfaction: Int = 0,
        val degreeOfSatisfactionText: String = when (degreeOfSatisfaction) {
            1 -> "非常满意"
            2 -> "一般"
            3 -> "不满意"
            else -> "---"
        },
        val id: String = ""
    ) : Parcelable
}
