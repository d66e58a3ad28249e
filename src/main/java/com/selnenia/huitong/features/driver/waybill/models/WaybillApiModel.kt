/*
 * Holds one waybill as received from the server and turns its numeric codes into display-ready
 * values when it is constructed. Every constructor parameter has a default, so absent JSON keys
 * fall back to empty or zero. Derived parameters such as the place strings, unit labels, status
 * text and boolean flags are computed from parameters declared before them. addrList merges the
 * send fields and receiveAddrList into one ordered list of AddressData for the route. The nested
 * Pound type carries the weighbridge-slip fields used by sendPoundList, receivePoundList and
 * pound.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WaybillApiModel @JvmOverloads constructor(
    val vehicleDispatchPhone: String = "",
    val unloadFlag: Boolean = false,
    val allowQueue: Boolean = false,
    val orderSpecList: List<OrderSpec> = emptyList(),
    val sendPoundList: List<Pound> = emptyList(),
    val receivePoundList: List<Pound> = emptyList(),
    /**
     * ============================= 装卸货相关 =============================
     */
    // 0: 下装车：不能装货 1: 上装车：可以装货
    val canSend: Int = 0,
    val canSendGoods: Boolean = canSend == 1,
    val canReceive: Int = 0,
    val canReceiveGoods: Boolean = canReceive == 1,
    val sendGoodsNum: Double = 0.0,
    val poundSendGoodsNum: Double = 0.0,
    val cleanType: Int = 0,
    val apply: Int = 0,
    /**
     * ============================= 基础信息 =============================
     */
    val vehicleTypeName: String = "", //车辆类型名称
    val remark: String = "", //备注
    val endAddr: String = "", //目的地详细地址
    val endAddrName: String = "", //目的地地址简称
    val endCityCode: Int = 0, //目的地市code
    val endCityName: String = "", //目的地市名称
    val endCountyCode: Int = 0, //目的地县code
    val endCountyName: String = "", //目的地县名称
    val endProvinceCode: Int = 0, //目的地省code
    val endProvinceName: String = "", //目的地省名称
    val endPlace: String = "$endProvinceName$endCityName$endCountyName", // 目的地
    val freightUnit: Int = 0,
    val cleanForm: Int = 0,
    val cargoUnit: String = when (freightUnit) {
        /**
         * freightUnit codes 1 to 4 each pick a quantity label; any other code, including the
         * default 0, gives an empty cargoUnit.
         */
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        4 -> "整车"
        else -> ""
    },
    val priceUnit: String = if (cleanForm == 5) {
        "/车"
    } else {
        // This branch runs only when cleanForm is not 5. Code 4 has a cargo label above but no
        // per-unit price label here, so it yields an empty priceUnit.
        when (freightUnit) {
            1 -> "/吨"
            2 -> "/件"
            3 -> "/立方"
            else -> ""
        }
    },
    val cargoTypeName: String = "", //货物类型名称
    val goodsTypeName: String = "", //货物类型名称
    val id: String = "", //运单ID id
    val number: Double = 0.0, //发货量
    val receiveGoodsNum: Double = 0.0, //收货量
    val poundReceiveGoodsNum: Double = 0.0, //收货量
    val orderId: String = "", //订单id
    val orderNo: String = "", //订单号
    val reachDate: Long = 0L, //要求到货时间
    val receiveName: String = "", //收货人
    val receiveTel: String = "", //收货人联系方式
    val sendDate: Long = 0L,
    val orderCreateDate: Long = 0L,
    val createDate: Long = 0,
    val factSendDate: Long = 0, //实际发货时间
    val factReachDate: Long = 0, //实际到货时间
    val signDate: Long = 0,//签收时间
    val realPayDate: Long = 0,
    val sendName: String = "", //发货人
    val sendTel: String = "", //发货人电话
    val sendImgName: String = "", //发货货单照片
    val sendImgName2: String = "",
    val sendImgName3: String = "",
    val loadImgName: String = "", //装货照片
    val receiveImgName: String = "", //收货货单照片
    val receiveImgName2: String = "",
    val receiveImgName3: String = "",
    val unloadImgName: String = "", //卸货照片
    val startAddr: String = "", //发货详细地址
    val startAddrName: String = "", //发货地址简称
    val startCityCode: Int = 0, //发货市code
    val startCityName: String = "", //发货市名称
    val startCountyCode: Int = 0, //发货县code
    val startCountyName: String = "", //发货县名称
    val startProvinceCode: Int = 0, //发货省code
    val startProvinceName: String = "", //发货省名称
    val startPlace: String = "$startProvinceName$startCityName$startCountyName", // 起始地
    val status: Int = 0, //运单状态
    val waybillStatusDesc: String = when (status) { //运单状态描述
        // Codes 0 to 6 and 8 map to a description; 7 or any other value gives an empty string.
        // isCompleted below counts 3, 4, 5 and 8 as finished.
        0 -> "待接单"
        1 -> "装货中"
        2 -> "运输中"
        3 -> "已交货"
        4 -> "已签收"
        5 -> "已回单"
        6 -> "已取消"
        8 -> "已确认"
        else -> ""
    },
    val isCompleted: Boolean = status == 3 || status == 4 || status == 5 || status == 8, //是否已完成
    val paymentBillStatus: Int = 0,
    val settled: Boolean = paymentBillStatus == 3 || paymentBillStatus == 4,
    val valuationForCustomer: Int = 0,
    val rated: Boolean = valuationForCustomer == 1,
    val multiReceive: Int = 0,
    val oneLoadMultiUnload: Boolean = multiReceive == 1, //是否一装多卸
    val transportNo: String = "", //代运编号
    val transportType: Int = 0, //代运类别： 0 代运发， 1： 代运回。
    val unitPriceIn: Double = 0.0, //代运回货单价。
    val unitPriceOut: Double = 0.0, //代运回货单价。
    /**
     * ============================= 车辆信息 =============================
     */
    val vehicleId: String = "", //车辆ID
    val vehicleNo: String = "", // 车牌号
    val driverName: String = "", // 司机姓名
    /**
     * ============================= 地泵相关信息 =============================
     */
    val isPoundSend: Int = 0,
    val isPoundReceive: Int = 0,
    /**
     * ============================= 货主相关 =============================
     */
    val paymentId: String = "",
    val paymentName: String = "",
    val customerName: String = "", // 货主名称

    /**
     * ============================= 地址信息 =============================
     */
    val orderDistance: String = "", //订单公里数

    /**
     * ============================= 收\发货地址信息 =============================
     */
    val sendAddress: Address = Address(),
    val receiveAddrList: List<Address> = emptyList(),


    // 首项为发货地址，其后依次为各收货地址（最后一个收货地址类型为 1，其余为 2）
    val addrList: MutableList<AddressData> = mutableListOf(
        *Array(
            1 + receiveAddrList.size
        ) { isLoc: Int ->
            AddressData(
                when (isLoc) {
                    // Element type is 0 for the send entry, 1 for the last receive entry and 2 for
                    // receive entries in between. With three receive addresses, indices 0..3 give
                    // types 0, 2, 2, 1. With none, the list holds only index 0, and because the 0
                    // branch is tested first it gets 0 rather than 1.
                    0 -> 0
                    receiveAddrList.size -> 1
                    else -> 2
                },
                when (isLoc) {
                    // The send time is the planned sendDate before status 2 and factSendDate from
                    // then on.
                    0 -> if (status < 2) sendDate else factSendDate
                    else -> when {
                        // Before status 3, each receive entry shows its own consignDate, falling
                        // back to reachDate when that is 0. From status 3 on, every receive entry
                        // shows the same factReachDate.
                        status < 3 -> when (receiveAddrList[isLoc - 1].consignDate) {
                            0L -> reachDate
                            else -> receiveAddrList[isLoc - 1].consignDate
                        }
                        else -> factReachDate
                    }
                },
                when (isLoc) {
                    // The label switches at the same status thresholds as the times above, so each
                    // label stays paired with its value.
                    0 -> if (status < 2) "要求发货时间：" else "实际发货时间："
                    else -> if (status < 3) "要求交货时间：" else "实际交货时间："
                },
                when (isLoc) {
                    // Place strings join province, city and county names with no separator, so a
                    // missing part simply disappears.
                    0 -> startPlace
                    else -> "${receiveAddrList[isLoc - 1].provinceName}${receiveAddrList[isLoc - 1].cityName}${receiveAddrList[isLoc - 1].countyName}"
                },
                when (isLoc) {
                    // Receive entries are read at isLoc - 1 because index 0 is taken by the send
                    // address.
                    0 -> startAddr
                    else -> receiveAddrList[isLoc - 1].address
                },
                when (isLoc) {
                    0 -> sendName
                    else -> receiveAddrList[isLoc - 1].contactName
                },
                when (isLoc) {
                    0 -> sendTel
                    else -> receiveAddrList[isLoc - 1].contactPhone
                },
                when (isLoc) {
                    // Coordinates for the send entry come from sendAddress, not from the flat
                    // start fields used for the place and address text.
                    0 -> sendAddress.longitude
                    else -> receiveAddrList[isLoc - 1].longitude
                },
                when (isLoc) {
                    0 -> sendAddress.latitude
                    else -> receiveAddrList[isLoc - 1].latitude
                }
            )
        }
    ),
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
