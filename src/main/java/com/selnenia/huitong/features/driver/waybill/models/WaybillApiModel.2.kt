package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Waybill details of a driver as returned by the API.
@Serializable
class WaybillApiModel(
    @SerialName("vehicleDispatchPhone") private val vehicleDispatchPhone: String,

    @SerialName("unloadFlag") private val unloadFlag: Boolean = false,
    @SerialName("allowQueue") private val allowQueue: Boolean = false,

    @SerialName("orderSpecList")
    private val orderSpecList: List<OrderSpec> = listOf(),

    /*地磅发货重量数据*/
    @SerialName("sendPoundList")
    private val sendPoundList: List<Pound> = listOf(),
    /*地磅收货重量数据*/
    @SerialName("receivePoundList")
    private val receivePoundList: List<Pound> = listOf(),

    /***************  是否提货还是进货  *************/
    @SerialName("canSend")
    private val canSend: Int = 0, //(1 true,0 false)
    @SerialName("canSendGoods")
    private val canSendGoods: Boolean = false,
    @SerialName("canReceive")
    private val canReceive: Int = 0,  //(1 true,0 false)
    @SerialName("canReceiveGoods")
    private val canReceiveGoods: Boolean = false,
    //必须传任意一个
    @SerialName("sendGoodsNum")
    private val sendGoodsNum: Double = 0.0,//提货，

    //发货地磅
    @SerialName("poundSendGoodsNum")
    private val poundSendGoodsNum: Double = 0.0,//提货，

    @SerialName("cleanType")
    private val cleanType: Int = 0,

    @SerialName("apply")
    private val apply: Int = 0,

    //车辆类型
    @SerialName("vehicleTypeName")
    private val vehicleTypeName: String = "",

    //备注
    @SerialName("remark")
    private val remark: String = "",
    @SerialName("endAddr")
    private val endAddr: String = "",
    @SerialName("endAddrName")
    private val endAddrName: String = "",
    @SerialName("endCityCode")
    private val endCityCode: Int = 0,
    @SerialName("endCityName")
    private val endCityName: String = "",
    @SerialName("endCountyCode")
    private val endCountyCode: Int = 0,
    @SerialName("endCountyName")
    private val endCountyName: String = "",
    @SerialName("endProvinceCode")
    private val endProvinceCode: Int = 0,
    @SerialName("endProvinceName")
    private val endProvinceName: String = "",
    @SerialName("endPlace")
    private val endPlace: String = "",
    @SerialName("freightUnit")
    private val freightUnit: Int = 0,
    @SerialName("cleanForm")
    private val cleanForm: Int = 0,
    /*
    货品数量单位ID
		 */
    @SerialName("cargoUnit")
    private val cargoUnit: String = "",
    /*
    1.	单价单位
		 */
    @SerialName("priceUnit")
    private val priceUnit: String = "",
    /*
    货品名称
		 */
    @SerialName("cargoTypeName")
    private val cargoTypeName: String = "",
    @SerialName("goodsTypeName")
    private val goodsTypeName: String = "",


    @SerialName("id")
    private val id: String = "",
    //--订单总重量（包括了客户的+司机端的）
    @SerialName("number")
    private val number: Double = 0.0,
    //--实际接收货品数量（公斤），签收时录入  =>司机填写
    @SerialName("receiveGoodsNum")
    private val receiveGoodsNum: Double = 0.0,
    //地磅的
    @SerialName("poundReceiveGoodsNum")
    private val poundReceiveGoodsNum: Double = 0.0,

    /*订单ID*/
    @SerialName("orderId")
    private val orderId: String = "",
    @SerialName("orderNo")
    private val orderNo: String = "",
    @SerialName("reachDate")
    private val reachDate: Long = 0,
    /*收货人姓名*/
    @SerialName("receiveName")
    private val receiveName: String = "",
    /*收货人电话*/
    @SerialName("receiveTel")
    private val receiveTel: String = "",
    @SerialName("sendDate")
    private val sendDate: Long = 0,
    @SerialName("orderCreateDate")
    private val orderCreateDate: Long = 0,
    @SerialName("createDate")
    private val createDate: Long = 0,
    @SerialName("factSendDate")
    private val factSendDate: Long = 0,

    @SerialName("factReachDate")
    private val factReachDate: Long = 0,
    @SerialName("signDate")
    private val signDate: Long = 0,

    /*实际付款时间*/
    @SerialName("realPayDate")
    private val realPayDate: Long = 0,
    /*发货人姓名*/
    @SerialName("sendName")
    private val sendName: String = "",
    /*发货人电话*/
    @SerialName("sendTel")
    private val sendTel: String = "",


    //发货人运单发货地照片
    @SerialName("sendImgName")
    private val sendImgName: String = "",
    //发货人运单在途照片
    @SerialName("sendImgName2")
    private val sendImgName2: String = "",
    //发货人运单装货地照片
    @SerialName("sendImgName3")
    private val sendImgName3: String = "",
    //发货人装货照片 (发货凭证）
    @SerialName("loadImgName")
    private val loadImgName: String = "",

    //收货人 - 实际接收到货品照片（运送中拍照）
    @SerialName("receiveImgName")
    private val receiveImgName: String = "",
    //收货人 - 实际接收到货品照片（回单）（到达收货地拍照）
    @SerialName("receiveImgName2")
    private val receiveImgName2: String = "",
    //收货人 - 实际接收到货品照片（卸货）
    @SerialName("receiveImgName3")
    private val receiveImgName3: String = "",
    //卸货照片
    @SerialName("unloadImgName")
    private val unloadImgName: String = "",

    /*出发地地址*/
    @SerialName("startAddr")
    private val startAddr: String = "",
    @SerialName("startAddrName")
    private val startAddrName: String = "",
    @SerialName("startCityCode")
    private val startCityCode: Int = 0,
    @SerialName("startCityName")
    private val startCityName: String = "",
    @SerialName("startCountyCode")
    private val startCountyCode: Int = 0,
    @SerialName("startCountyName")
    private val startCountyName: String = "",
    @SerialName("startProvinceCode")
    private val startProvinceCode: Int = 0,
    @SerialName("startProvinceName")
    private val startProvinceName: String = "",
    @SerialName("startPlace")
    private val startPlace: String = "",

    /*订单状态*/
    @SerialName("status")
    private val status: Int = 0,
    @SerialName("waybillStatusDesc")
    private val waybillStatusDesc: String = "",

    @SerialName("isCompleted")
    private val isCompleted: Boolean = false,
    @SerialName("paymentBillStatus")
    private val paymentBillStatus: Int = 0,
    @SerialName("settled")
    private val settled: Boolean = false,
    @SerialName("valuationForCustomer")
    private val valuationForCustomer: Int = 0,
    @SerialName("rated")//是否已进行评论
    private val rated: Boolean = false,
    @SerialName("multiReceive")//是否多点
    private val multiReceive: Int = 0,
    // 一次发货多收货
    @SerialName("oneLoadMultiUnload")
    private val oneLoadMultiUnload: Boolean = false,

    //运输单号
    @SerialName("transportNo")
    private val transportNo: String = "",

    @SerialName("transportType")
    private val transportType: Int = 0,

    @SerialName("unitPriceIn")
    private val unitPriceIn: Double = 0.0,

    @SerialName("unitPriceOut")
    private val unitPriceOut: Double = 0.0,

    @SerialName("vehicleId")
    private val vehicleId: String = "",

    //车牌号
    @SerialName("vehicleNo")
    private val vehicleNo: String = "",

    @SerialName("driverName")
    private val driverName: String = "",
    //发货地磅数据状态
    @SerialName("isPoundSend")
    private val isPoundSend: Int = 0,
    //收货地磅数据状态
    @SerialName("isPoundReceive")
    private val isPoundReceive: Int = 0,
    //支付订单相关
    @SerialName("paymentId")
    private val paymentId: String = "",
    //支付订单相关
    @SerialName("paymentName")
    private val paymentName: String = "",

    @SerialName("customerName")
    private val customerName: String = "",

    //距离
    @SerialName("orderDistance")
    private val orderDistance: String = "",

    @SerialName("sendAddress")
    private val sendAddress: Address,


    @SerialName("receiveAddrList")
    private val receiveAddrList: List<Address>,


    @SerialName("addrList")
    private val addrList: List<AddressData>
)
