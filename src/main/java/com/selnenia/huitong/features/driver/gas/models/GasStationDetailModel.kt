/*
 * Describes one gas station, with every field defaulted so an empty instance can be built. Oil and
 * gas prices are kept in two separate lists of FuelPrice, and each entry can be turned into a
 * FlexBox.
 */
package com.selnenia.huitong.features.driver.gas.models

import com.selnenia.huitong.features.common.models.FlexBox

data class GasStationDetailModel(
    val stationId: String = "",
    val stationId2: String = "",
    val stationName: String = "",
    val stationImgUrl: String = "",
    val businessLicenseImgUrl: String = "",
    val oilBusinessCertImgUrl: String = "",
    val hazardousBusinessCertImgUrl: String = "",
    val inBusiness: Boolean = true,// 营业状态，true 营业中，false 已打烊
    val supportDiesel: Boolean = false,// 支持柴油
    val supportGas: Boolean = false,// 支持油气
    val tags: String = "",// 服务标签
    val address: String = "",// 地址
    val distance: String = "",
    val phone: String = "",
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val balance: Double = 0.0,
    val oilPrices: List<FuelPrice> = emptyList(),
    val gasPrices: List<FuelPrice> = emptyList(),
) {

    /**
     * One priced fuel option, held in the oilPrices or gasPrices list.
     */
    data class FuelPrice(
        val type: Int,
        val name: String,
        val price: Double,
        val unit: String,
    ) {
        /**
         * Passes only name and type to the FlexBox, so price and unit are dropped.
         */
        fun convert(): FlexBox {
            return FlexBox(name, type)
        }
    }
}
