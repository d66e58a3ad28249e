/*
 * Holds the seven scores of one waybill rating as serializable fields, and toScoreDesc turns any
 * single score into its label.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.Serializable

/**
 * 运单评价详情。Every score defaults to 0, which stands for not rated yet.
 */
@Serializable
data class WaybillEvaluationApiModel(
    /*装货便携性*/
    val convenientLoading: Int = 0,
    /*卸货便捷性*/
    val easyUnloading: Int = 0,
    /*装货时效*/
    val loadingTimeliness: Int = 0,
    /*卸货时效*/
    val unloadingTimeliness: Int = 0,
    /*运费支付速度*/
    val paymentSatisfaction: Int = 0,
    /*货源真实性*/
    val sourceAauthenticity: Int = 0,
    /*沟通时效*/
    val communicationSatisfaction: Int = 0
) {
    companion object {
        /**
         * 星级对应的描述。0 (not rated) and values outside 1 to 5 give an empty text.
         */
        fun toScoreDesc(score: Int): String = when (score) {
            // Each case matches exactly, so a score is read as a whole star count with no rounding
            // or clamping; for example, 4 gives the fourth label.
            1 -> "不满意"
            2 -> "一般"
            3 -> "良好"
            4 -> "满意"
            5 -> "非常满意"
            else -> ""
        }
    }
}
