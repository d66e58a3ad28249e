/*
 * Kotlinx serialization model for a waybill payload that wraps an optional nested Pound object.
 * Pound's properties are bound to JSON keys through @SerialName. Weights are kept as strings,
 * while actualReceived is decoded as a number.
 */
package com.selnenia.huitong.features.driver.waybill.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding tolerates missing keys: JSON without "pound" yields
 * pound = null, and absent keys inside Pound fall back to "" or 0.0.
 */
@Serializable
data class WaybillApiModel(
    /**
     * 磅单信息对象
     */
    val pound: Pound? = null
) {
    /**
     * 磅单信息对象
     */
    @Serializable
    data class Pound(
        /**
         * 磅单编号
         */
        @SerialName("poundNo") val poundNo: String = "",
        /**
         * 皮重
         */
        @SerialName("tareWeight") val tareWeight: String = "",
        /**
         * 毛重
         */
        @SerialName("grossWeight") val grossWeight: String = "",
        /**
         * 实收
         */
        @SerialName("actualReceived") val actualReceived: Double = 0.0,
        /**
         * 接收磅单的公司名称
         */
        @SerialName("receiveCompanyName") val receiveCompanyName: String = "",
        /**
         * 扣杂/水分
         */
        @SerialName("buckleExcessWater") val buckleExcessWater: String = "",
        /**
         * 扣杂/杂质
         */
        @SerialName("buckleExcessResidue") val buckleExcessResidue: String = "",
        /**
         * 扣杂比重
         */
        @SerialName("measuringBuckleHeavy") val measuringBuckleHeavy: String = ""
    )

}
