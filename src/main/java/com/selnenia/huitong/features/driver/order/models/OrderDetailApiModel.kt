/*
 * Holds one order's details as decoded from JSON and fills in display values from the raw fields
 * through default parameter values: flags become booleans, unit codes become labels, and region
 * names are joined into place strings. It also builds a list of the loading and unloading stops.
 * Each derived default is computed only when that field is missing from the decoded input; a value
 * present in the payload is used as given.
 */
package com.selnenia.huitong.features.driver.order.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import kotlinx.serialization.Serializable

/**
 * Kotlin evaluates default values left to right, and a default may only read parameters declared
 * before it, so moving a source field below the field derived from it will not compile. copy()
 * passes along the old derived values, so changing freightUnit through copy() leaves cargoUnit and
 * priceUnit unchanged.
 */
@Serializable
data class OrderDetailApiModel(
    val steelOrderFlag: Int = 0,
    val isSteelOrder: Boolean = steelOrderFlag == 1,
    val bargain: Int = 0,
    val vehicleTypeName: String = "",
    val remark: String = "",
    val endAddr: String = "",
    val endAddrName: String = "",
    val endCityName: String = "",
    val endCountyName: String = "",
    val endProvinceName: String = "",
    val endPlace: String = endProvinceName + endCityName + endCountyName,
    // 为 5 时按车计价
    val cleanForm: Int = 0,
    // 单位(1.吨2.件3.立方)
    val freightUnit: Int = 0,
    val cargoUnit: String = when (freightUnit) {
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        else -> ""
    },
    val priceUnit: String = if (cleanForm == 5) {
        "/车"
    } else {
        // Per-vehicle pricing overrides the unit: cleanForm 5 with freightUnit 1 gives "/车", while
        // cleanForm 0 with freightUnit 1 gives "/吨". An unknown unit gives an empty string.
        when (freightUnit) {
            1 -> "/吨"
            2 -> "/件"
            3 -> "/立方"
            else -> ""
        }
    },
    val goodsType: String = "",
    /**
     * @goodsTypeName ： 托运品名
     */
    val goodsTypeName: String = "",
    /**
     * @cargoTypeName ： 货物类型名
     */
    val cargoTypeName: String = "",
    val id: String = "",
    val number: Double = 0.0,
    val orderNo: String = "",
    val orderType: String = "",
    val orderTypeStr: String = when (orderType) {
        "1" -> "平台发布"
        "2" -> "货主发布"
        "3" -> "ERP推送"
        "4" -> "MES推送"
        else -> "--"
    },
    val reachDate: Long = 0,
    val receiveName: String = "",
    val receiveTel: String = "",
    val sendDate: Long = 0,
    val sendName: String = "",
    val sendTel: String = "",
    val startAddr: String = "",
    val startAddrName: String = "",
    val startCityName: String = "",
    val startCountyName: String = "",
    val startProvinceName: String = "",
    val startPlace: String = startProvinceName + startCityName + startCountyName,
    val unitPriceIn: Double = 0.0,
    val unitPriceOut: Double = 0.0,
    val createTime: Long = 0,
    val customerName: String = "",
    // 一装多卸  1： "一装多卸"   0：普通
    val multiReceive: Int = 0,
    val oneLoadMultiUnload: Boolean = multiReceive == 1,
    val commonSend: Address = Address(),
    val commonReceive: Address = Address(),
    val orderSpecList: List<OrderSpec> = emptyList(),
    // 是否有单独报价
    val haveSteelOfferPrice: Boolean = false,
    val receiveAddrList: List<Address> = emptyList(),  // 多卸列表
    // 所有装卸地址
    val addrList: List<AddressData> = mutableListOf<AddressData>().apply {
        // The loading point is always the first entry, with type 0, and it takes its coordinates
        // from commonSend.
        add(
            AddressData(
                0, sendDate, "要求发货时间：", startPlace, startAddr,
                sendName, sendTel, commonSend.longitude, commonSend.latitude
            )
        )
        // Only the final stop gets type 1; for three addresses the types are 2, 2, 1.
        receiveAddrList.forEachIndexed { index, address ->
            val type = if (index == receiveAddrList.size -1) 1 else 2
            add(
                AddressData(
                    type, address.consignDate, "要求交货时间：",
                    address.provinceName + address.cityName + address.countyName,
                    address.address, address.contactName, address.contactPhone,
                    address.longitude, address.latitude
                )
            )
        }
        // With no unload list this adds one type 1 entry, so addrList always has at least two
        // entries. Its contact name and phone fall back to receiveName and receiveTel when
        // commonReceive's values are empty.
        if (receiveAddrList.isEmpty()) {  // 多卸已经包含了 1 卸货点信息, 单独订单额外生成 1 个卸货点信息
            add(
                AddressData(
                    1, reachDate, "要求交货时间：", endPlace, endAddr,
                    commonReceive.contactName.ifEmpty { receiveName }, commonReceive.contactPhone.ifEmpty { receiveTel },
                    commonReceive.longitude, commonReceive.latitude
                )
            )
        }
    }
)
