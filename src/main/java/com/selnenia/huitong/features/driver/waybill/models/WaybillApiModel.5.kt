/*
 * Holds one waybill record in a form kotlinx.serialization can encode and decode: dispatch and
 * queue flags, sent and received goods quantities, timestamps, shipper and receiver contacts and
 * image names, start and end place codes and names, transport, payment and settlement fields, and
 * nested lists. It has no logic of its own. It relies on the nested OrderSpec, Pound, Address and
 * AddressData types also being serializable, or the generated serializer will not compile.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.Serializable

/**
 * No property carries a SerialName, so each encoded key is exactly the property name, and renaming
 * or reordering-by-rename a property changes the wire format. Every property is non-nullable with
 * no default, so decoding throws if any key is missing or holds null. Some yes/no style values are
 * Int (canSend, isPoundSend) while others are Boolean (canSendGoods), so their types must match
 * the input exactly.
 */
@Serializable
data class WaybillApiModel(
    // Dispatch information
    val vehicleDispatchPhone: String,
    val unloadFlag: Boolean,
    val allowQueue: Boolean,
    val orderSpecList: List<OrderSpec>,
    val sendPoundList: List<Pound>,
    val receivePoundList: List<Pound>,

    val canSend: Int,
    val canSendGoods: Boolean,
    val canReceive: Int,
    val canReceiveGoods: Boolean,
    val sendGoodsNum: Double,
    val poundSendGoodsNum: Double,
    val cleanType: Int,

    val apply: Int,
    val vehicleTypeName: String,
    val remark: String,
    val endAddr: String,
    val endAddrName: String,
    val endCityCode: Int,
    val endCityName: String,
    val endCountyCode: Int,
    val endCountyName: String,
    val endProvinceCode: Int,
    val endProvinceName: String,
    val endPlace: String,
    val freightUnit: Int,
    val cleanForm: Int,
    val cargoUnit: String,
    val priceUnit: String,
    val cargoTypeName: String,
    val goodsTypeName: String,
    val id: String,
    val number: Double,
    val receiveGoodsNum: Double,
    val poundReceiveGoodsNum: Double,
    val orderId: String,
    val orderNo: String,
    val reachDate: Long,
    val receiveName: String,
    val receiveTel: String,

    // Time info
    val sendDate: Long,
    val orderCreateDate: Long,
    val createDate: Long,
    val factSendDate: Long,
    val factReachDate: Long,
    val signDate: Long,
    val realPayDate: Long,

    // Shipper info
    val sendName: String,
    val sendTel: String,
    val sendImgName: String,
    val sendImgName2: String,
    val sendImgName3: String,
    val loadImgName: String,
    val receiveImgName: String,
    val receiveImgName2: String,
    val receiveImgName3: String,
    val unloadImgName: String,

    // Starting point information
    val startAddr: String,
    val startAddrName: String,
    val startCityCode: Int,
    val startCityName: String,
    val startCountyCode: Int,
    val startCountyName: String,
    val startProvinceCode: Int,
    val startProvinceName: String,
    val startPlace: String,
    val status: Int,
    val waybillStatusDesc: String,
    val isCompleted: Boolean,
    val paymentBillStatus: Int,
    val settled: Boolean,
    val valuationForCustomer: Int,
    val rated: Boolean,

    val multiReceive: Int,
    val oneLoadMultiUnload: Boolean,

    // Transport information
    val transportNo: String,
    val transportType: Int,
    val unitPriceIn: Double,
    val unitPriceOut: Double,
    val vehicleId: String,
    val vehicleNo: String,
    val driverName: String,
    val isPoundSend: Int,
    val isPoundReceive: Int,
    val paymentId: String,
    val paymentName: String,
    val customerName: String,
    val orderDistance: String,

    // Address information
    val sendAddress: Address,
    val receiveAddrList: List<Address>,

    val addrList: List<AddressData>
)
