/*
 * Holds one waybill as a flat, immutable record for kotlinx.serialization: the goods specs, the
 * sending and receiving pound lists, loading and unloading permission codes next to their boolean
 * flags, start and end locations both as separate province, city and county codes and names and as
 * nested Address and AddressData values, timestamps kept as Long, settlement and payment state,
 * and vehicle and driver details. Every property is a private constructor val. The class therefore
 * carries data through encoding, decoding, equality and toString, while code outside it cannot
 * read a field by name.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.Serializable

/**
 * The serialization plugin writes and reads every constructor property under its Kotlin name,
 * private ones included. No property has a default value and none is nullable, so decoding with
 * default settings fails when a JSON key is missing or holds null. For example, a waybill that has
 * no signDate yet must still send a number for it. Codes such as canSend, cleanType, status and
 * multiReceive stay plain Int with no check, so a value outside the listed range decodes without
 * error. OrderSpec, Pound, Address and AddressData each need a serializer of their own for this
 * class to compile. An empty JSON array is accepted for every list field.
 */
@Serializable
data class WaybillApiModel(
    /**调车电话**/
    private val vehicleDispatchPhone: String,

    /**是否需要卸货**/
    private val unloadFlag: Boolean,

    /**是否允许排队远距离装车**/
    private val allowQueue: Boolean,

    /**货品列表**/
    private val orderSpecList: List<OrderSpec>,

    /**发货磅数列表**/
    private val sendPoundList: List<Pound>,

    /**收货磅数列表**/
    private val receivePoundList: List<Pound>,

    /**可否装车（0可装，1驾驶证到期，2车辆未审核，3车辆审核失败，4运输行驶证未上传，5运输行驶证未认证，6档案已过期，7运输行驶证过期）***/
    private val canSend: Int,

    /**是否能装货，true能装货，false不能装货***/
    private val canSendGoods: Boolean,

    /**0可卸，1驾驶证到期，2车辆未审核，3车辆审核失败，4运输行驶证未上传，5运输行驶证未认证，6档案已过期，7运输行驶证过期**/
    private val canReceive: Int,

    /**是否能卸货，true能卸，false不能卸**/
    private val canReceiveGoods: Boolean,

    /**运单的托运数量**/
    private val sendGoodsNum: Double,

    /**发货磅单的托运数量**/
    private val poundSendGoodsNum: Double,

    /**卸车方式（1磅单，2客户自报，3点货）**/
    private val cleanType: Int,

    /**是否申请过计价**/
    private val apply: Int,
    /**调度车型**/
    private val vehicleTypeName: String,

    private val remark: String,

    /**收货地址**/
    private val endAddr: String,

    /**收货地址**/
    private val endAddrName: String,

    /**目的地市代码**/
    private val endCityCode: Int,

    /**目的地市**/
    private val endCityName: String,

    /**目的地区县代码**/
    private val endCountyCode: Int,

    /**目的地区县**/
    private val endCountyName: String,

    /**目的地的省份代码**/
    private val endProvinceCode: Int,

    /**目的地的省份**/
    private val endProvinceName: String,

    /**目的地地址描述**/
    private val endPlace: String,

    /**货运单位**/
    private val freightUnit: Int,

    /**卸货方式（1针动，2压动，3叉车动，4铲车动，5夹抬动，6落地，7点震）**/
    private val cleanForm: Int,

    /**计货单位**/
    private val cargoUnit: String,

    /**计价单位**/
    private val priceUnit: String,

    /**货运类型**/
    private val cargoTypeName: String,

    /**货品类型**/
    private val goodsTypeName: String,

    /**运单ID**/
    private val id: String,

    /**计重数量**/
    private val number: Double,

    /**收货的托运数量**/
    private val receiveGoodsNum: Double,

    /**收货磅单的托运数量**/
    private val poundReceiveGoodsNum: Double,

    /**运输单ID**/
    private val orderId: String,

    /**订单编号**/
    private val orderNo: String,

    /**预计到达时间**/
    private val reachDate: Long,

    /**收货人**/
    private val receiveName: String,

    /**收货人电话**/
    private val receiveTel: String,

    /**预计发货时间**/
    private val sendDate: Long,

    /**订单创建时间*/
    private val orderCreateDate: Long,

    /**创建时间**/
    private val createDate: Long,

    /**实际发货时间**/
    private val factSendDate: Long,

    /**实际到达时间**/
    private val factReachDate: Long,

    /**签收时间**/
    private val signDate: Long,

    /** 实付结算单的付款时间*/
    private val realPayDate: Long,

    /**发货人**/
    private val sendName: String,

    /**发货人电话**/
    private val sendTel: String,

    /**装车磅图**/
    private val sendImgName: String,

    /**装车磅图2**/
    private val sendImgName2: String,

    /**装车磅图3**/
    private val sendImgName3: String,

    /**装车过程图**/
    private val loadImgName: String,

    /**卸车磅图**/
    private val receiveImgName: String,

    /**卸车磅图2**/
    private val receiveImgName2: String,

    /**卸车磅图3**/
    private val receiveImgName3: String,

    /**卸车过程图**/
    private val unloadImgName: String,

    /**发货地址**/
    private val startAddr: String,

    /**发货地址**/
    private val startAddrName: String,

    /**发货地市代码**/
    private val startCityCode: Int,

    /**发货地市**/
    private val startCityName: String,

    /**发货地区县代码**/
    private val startCountyCode: Int,

    /**发货地区县**/
    private val startCountyName: String,

    /**发货地的省份代码**/
    private val startProvinceCode: Int,

    /**发货地的省份**/
    private val startProvinceName: String,

    /**发货地地址描述**/
    private val startPlace: String,

    /**运单状态 (0：已装车，1：运输中，2：已到达，3：已签收，4：审核完成....)**/
    private val status: Int,

    /**运单状态描述**/
    private val waybillStatusDesc: String,

    /**是否已经应收应付对账完成**/
    private val isCompleted: Boolean,

    /**是否已实付结算单 1是，2否**/
    private val paymentBillStatus: Int,

    /**是否生成实付结算单**/
    private val settled: Boolean,

    /**运单估值类型（1转正，2转量，3自带量，4自带正）**/
    private val valuationForCustomer: Int,

    /**是否已评价**/
    private val rated: Boolean,

    /**多点收（1单点收，2多点收）**/
    private val multiReceive: Int,

    /**是否一提多卸**/
    private val oneLoadMultiUnload: Boolean,

    /**车次**/
    private val transportNo: String,

    /**运输类型**/
    private val transportType: Int,

    /**应收结算单价**/
    private val unitPriceIn: Double,

    /**应付结算单价**/
    private val unitPriceOut: Double,

    /**车辆ID**/
    private val vehicleId: String,

    /**车牌号**/
    private val vehicleNo: String,

    /**司机姓名**/
    private val driverName: String,

    private val isPoundSend: Int,

    private val isPoundReceive: Int,

    /**支付方式**/
    private val paymentId: String,

    /**支付方式名称**/
    private val paymentName: String,

    /**客户名称**/
    private val customerName: String,

    /** 预计里程*/
    private val orderDistance: String,

    /**发货地址**/
    private val sendAddress: Address,

    private val receiveAddrList: List<Address>,
    private val addrList: List<AddressData>

)
