/*
 * Holds one waybill as decoded by kotlinx.serialization, with several JSON keys renamed through
 * SerialName. Many defaults are computed from parameters declared earlier, such as labels, place
 * names, flags and the address list. Those defaults are evaluated only when their own key is
 * missing from the input, so a value sent by the server replaces the computed one. Because of
 * this, each derived parameter must stay after the parameters it reads. The finished addrList puts
 * the sender first and then each receiver, and it picks planned or actual dates according to
 * status.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Stored waybill fields: dispatch, start and end locations, goods, dates, status and payment data.
 */
@Serializable
data class WaybillApiModel(
    val vehicleDispatchPhone: String = "",
    private val unloadFlag: Boolean = false,
    private val allowQueue: Boolean = false,
    private val orderSpecList: List<OrderSpec> = emptyList(),
    val sendPoundList: List<Pound> = emptyList(),
    val receivePoundList: List<Pound> = emptyList(),
    val canSend: Int = 0, // 发货
    val canSendGoods: Boolean = canSend == 1,
    val canReceive: Int = 0, // 收货
    private val canReceiveGoods: Boolean = canReceive == 1,
    val sendGoodsNum: Double = 0.0,
    private val poundSendGoodsNum: Double = 0.0,
    @SerialName("cleanFlg") val cleanType: Int = 0,
    val apply: Int = 0,
    val vehicleTypeName: String = "",
    val remark: String = "",
    val endAddr: String = "",
    val endAddrName: String = "",
    val endCityCode: Int = 0,
    val endCityName: String = "",
    val endCountyCode: Int = 0,
    val endCountyName: String = "",
    val endProvinceCode: Int = 0,
    val endProvinceName: String = "",
    val endPlace: String = endProvinceName + endCityName + endCountyName,
    val freightUnit: Int = 0, // 1: 吨, 2: 件, 3: 立方, 4: 整车
    private val cleanForm: Int = 0,
    private val cargoUnit: String = when (freightUnit) {
        /**
         * Turns the freightUnit code into a cargo unit label (ton, piece, cubic metre, whole
         * vehicle). The default 0 and any unlisted code give an empty string.
         */
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        4 -> "整车"
        else -> ""
    },
    // cleanForm 5 is priced per vehicle, otherwise the price follows the freight unit
    val priceUnit: String = if (cleanForm == 5) {
        "/车"
    } else {
        // This branch runs only when cleanForm is not 5. For example, cleanForm 2 with freightUnit
        // 3 gives "/立方". freightUnit 4 and unknown codes fall to the empty string.
        when (freightUnit) {
            1 -> "/吨"
            2 -> "/件"
            3 -> "/立方"
            else -> ""
        }
    },
    val cargoTypeName: String = "",
    private val goodsTypeName: String = "",
    val id: String = "",
    private val number: Double = 0.0,
    private val receiveGoodsNum: Double = 0.0,
    private val poundReceiveGoodsNum: Double = 0.0,
    private val orderId: String = "",
    val orderNo: String = "",
    private val reachDate: Long = 0L,
    val receiveName: String = "",
    val receiveTel: String = "",
    private val sendDate: Long = 0L,
    val orderCreateDate: Long = 0L,
    @SerialName("createdDate") val createDate: Long = 0L,
    val factSendDate: Long = 0L,
    val factReachDate: Long = 0L,
    @SerialName("finishDate") val signDate: Long = 0L,
    val realPayDate: Long = 0L,
    val sendName: String = "",
    val sendTel: String = "",
    private val sendImgName: String = "",
    val sendImgName2: String = "",
    val sendImgName3: String = "",
    private val loadImgName: String = "",
    private val receiveImgName: String = "",
    val receiveImgName2: String = "",
    val receiveImgName3: String = "",
    @SerialName("unloadImgName") val unloadImgName: String = "",
    val startAddr: String = "",
    val startAddrName: String = "",
    val startCityCode: Int = 0,
    val startCityName: String = "",
    val startCountyCode: Int = 0,
    val startCountyName: String = "",
    val startProvinceCode: Int = 0,
    val startProvinceName: String = "",
    val startPlace: String = startProvinceName + startCityName + startCountyName,
    val status: Int = 0,
    val waybillStatusDesc: String = when (status) {
        // Maps the status code to its display label. Code 7 and any other unlisted code give an
        // empty string. The isCompleted default below counts 3, 4, 5 and 8 as completed, so it
        // follows the same numbering.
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
    val isCompleted: Boolean = status == 3 || status == 4 || status == 5 || status == 8,
    private val paymentBillStatus: Int = 0,
    private val settled: Boolean = paymentBillStatus == 3 || paymentBillStatus == 4, // 是否已经结算
    private val valuationForCustomer: Int = 0,
    private val rated: Boolean = valuationForCustomer == 1,
    private val multiReceive: Int = 0,
    private val oneLoadMultiUnload: Boolean = multiReceive == 1,
    private val transportNo: String = "", // 运单号
    private val transportType: Int = 0,
    private val unitPriceIn: Double = 0.0,
    private val unitPriceOut: Double = 0.0,
    private val vehicleId: String = "",
    private val vehicleNo: String = "", // 车牌号
    private val driverName: String = "",
    private val isPoundSend: Int = 0,
    private val isPoundReceive: Int = 0,
    private val paymentId: String = "",
    private val paymentName: String = "",
    private val customerName: String = "",
    val orderDistance: String = "",
    val sendAddress: Address = Address(),
    val receiveAddrList: List<Address> = emptyList(),
    // Sender first, then one entry per receiver; the last receiver gets type 1, the others type 2
    val addrList: List<AddressData> = ArrayList<AddressData>().apply {
        // The sender entry is always added first, with type 0. Below status 2 it shows the
        // required send date, sendDate. From status 2 onward it shows factSendDate. Its
        // coordinates come from sendAddress, which is an empty Address() by default.
        add(
            AddressData(
                0,
                if (status < 2) sendDate else factSendDate,
                if (status < 2) "要求发货时间：" else "实际发货时间：",
                startPlace,
                startAddr,
                sendName,
                sendTel,
                sendAddress.longitude,
                sendAddress.latitude,
            )
        )
        // Entry types depend on position in the list. With three receivers the types are 2, 2, 1.
        // With a single receiver the type is 1. If receiveAddrList is empty, only the sender entry
        // exists. The place text joins province, city and county names with no separator, in the
        // same way as startPlace and endPlace.
        receiveAddrList.forEachIndexed { index, address ->
            add(
                AddressData(
                    if (index == receiveAddrList.size - 1) 1 else 2,
                    if (status < 3) {
                        // A receiver's own consignDate overrides the order-level reachDate. A
                        // value of 0L counts as unset, so that receiver falls back to reachDate.
                        if (address.consignDate == 0L) reachDate else address.consignDate
                    } else {
                        // From status 3 onward, every receiver entry shows the same waybill-level
                        // factReachDate. Per-receiver dates are ignored at this point.
                        factReachDate
                    },
                    if (status < 3) "要求交货时间：" else "实际交货时间：",
                    address.provinceName + address.cityName + address.countyName,
                    address.address,
                    address.contactName,
                    address.contactPhone,
                    address.longitude,
                    address.latitude,
                )
            )
        }
    },
)
