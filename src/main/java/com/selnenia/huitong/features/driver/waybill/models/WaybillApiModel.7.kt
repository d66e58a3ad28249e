/*
 * Holds one waybill as the API returns it, decoded from JSON by kotlinx.serialization into a data
 * class along with its order specs, send and receive pound records, start and end places, image
 * names, dates and payment and settlement details. Every property has a default, so a key absent
 * from the payload decodes to zero, false, an empty string or an empty list instead of failing,
 * and a bare WaybillApiModel() is a valid empty waybill. Being a data class, it gets value
 * equality and copy(), so a changed waybill is made as a new instance rather than by mutating this
 * one.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer reads allowQueue from the JSON key "allowPreQueue", paymentId from
 * "paymentType" and sendAddress from "commonSend"; every other property uses its own name as its
 * key, so renaming a property changes the key it reads unless a SerialName is added. The types
 * differ between similar flags: canSend, canReceive, isPoundSend, isPoundReceive and multiReceive
 * are Int, while unloadFlag, canSendGoods and oneLoadMultiUnload are Boolean, and the JSON value
 * for each must match its declared type. The dates are Long because epoch times in milliseconds,
 * around 1,700,000,000,000, exceed Int's maximum of 2,147,483,647.
 */
@Serializable
data class WaybillApiModel(

    val vehicleDispatchPhone: String = "",  // 车辆调度电话
    val unloadFlag: Boolean = false,  // 是否需要上传卸货时照片标识
    @SerialName("allowPreQueue")
    val allowQueue: Boolean = false,  // 是否允许预排队标识


    val orderSpecList: List<OrderSpec> = emptyList(),  // 运单及运单commodity规格信息列表

    val sendPoundList: List<Pound> = emptyList(), //  运单车辆发车磅计信息列表
    val receivePoundList: List<Pound> = emptyList(), // 运单回车回磅信息列表

    val canSend: Int = 0,  // 	是否可以发车
    val canSendGoods: Boolean = false,  // 公司是否允许装货微信上传照片
    val canReceive: Int = 0,  // 	是否可以回车
    val canReceiveGoods: Boolean = false,

    val sendGoodsNum: Double = 0.0, // 	发车净重,
    val poundSendGoodsNum: Double = 0.0,
    val cleanType: Int = 0,
    val apply: Int = 0,
    val vehicleTypeName: String = "",
    val remark: String = "", // 	备注,
    val endAddr: String = "",
    val endAddrName: String = "",
    val endCityCode: Int = 0, // 	目的地城市编码,
    val endCityName: String = "", // 	目的地城市,
    val endCountyCode: Int = 0, // 	目的地区域县编码,
    val endCountyName: String = "", // 	目的地区域县,
    val endProvinceCode: Int = 0, // 	目的地省编码,
    val endProvinceName: String = "", // 	目的地省,
    val endPlace: String = "", // 	目的地,
    val freightUnit: Int = 0,
    val cleanForm: Int = 0,
    val cargoUnit: String = "",
    val priceUnit: String = "",
    val cargoTypeName: String = "",// 	货物名称
    val goodsTypeName: String = "",
    val id: String = "", // uuid,
    val number: Double = 0.0,
    val receiveGoodsNum: Double = 0.0,
    val poundReceiveGoodsNum: Double = 0.0,// 	回车净重,
    val orderId: String = "", // 	订单,
    val orderNo: String = "", // 	订单号,
    val reachDate: Long = 0L, // 	到车日期(时间戳),,
    val receiveName: String = "", // 	收货联系人,
    val receiveTel: String = "", // 	收货联系人电话,
    val sendDate: Long = 0L, // 	发车日期(时间戳),,
    val orderCreateDate: Long = 0L, // 	创建日期(时间戳),
    val createDate: Long = 0L, // 	创建日期(时间戳),,
    val factSendDate: Long = 0L, // 	实际发车日期(时间戳),,
    val factReachDate: Long = 0L, // 	实际到车日期(时间戳),,


    val signDate: Long = 0L, // 	签收日期(时间戳),,
    val realPayDate: Long = 0L, //  司机实际付款时间(时间戳)
    val sendName: String = "",
    val sendTel: String = "",
    val sendImgName: String = "", // 	装货照片,
    val sendImgName2: String = "", // 	装货照片,
    val sendImgName3: String = "", // 	装货照片,
    val loadImgName: String = "",
    val receiveImgName: String = "", // 	签收磅单图片,
    val receiveImgName2: String = "",
    val receiveImgName3: String = "",
    val unloadImgName: String = "",


    val startAddr: String = "",
    val startAddrName: String = "",
    val startCityCode: Int = 0, // 	起始地城市编码,
    val startCityName: String = "", // 	起始地城市,
    val startCountyCode: Int = 0, // 	起始地区域县编码,
    val startCountyName: String = "", // 	起始地区域县,
    val startProvinceCode: Int = 0, // 	起始地省编码,
    val startProvinceName: String = "", // 	起始地省,
    val startPlace: String = "", // 	起始地,
    val status: Int = 0, //运单状态编码,
    val waybillStatusDesc: String = "", // 运单状态描述
    val isCompleted: Boolean = false, // 	是否已运输,
    val paymentBillStatus: Int = 0, // 	状态
    val settled: Boolean = false, // 是否已完成确认收款,
    val valuationForCustomer: Int = 0, // 是否给客户评分
    val rated: Boolean = false, // 是否完成评分,
    val multiReceive: Int = 0, // 是否可以多点收货

    val oneLoadMultiUnload: Boolean = false, // 是否一装多卸
    val transportNo: String = "", // 	物流单号



    val transportType: Int = 0, // 	承运方式,
    val unitPriceIn: Double = 0.0, // 	清车单价,
    val unitPriceOut: Double = 0.0, // 	回车单价,

    val vehicleId: String = "", // uuid,
    val vehicleNo: String = "", // 	车牌号(预留),
    val driverName: String = "",
    val isPoundSend: Int = 0,
    val isPoundReceive: Int = 0,

    @SerialName("paymentType")
    val paymentId: String = "", // 付款方式
    val paymentName: String = "", // 	付款方式中文
    val customerName: String = "", // 	客户
    val orderDistance: String = "", // 	距离,

    @SerialName("commonSend")
    val sendAddress: Address = Address(),
    val receiveAddrList: List<Address> = emptyList(),
    val addrList: List<AddressData> = emptyList()
)
