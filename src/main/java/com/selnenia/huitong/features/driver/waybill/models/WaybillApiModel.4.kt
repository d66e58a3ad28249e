package com.selnenia.huitong.features.driver.waybill.models

import com.selnenia.huitong.features.common.models.Address
import com.selnenia.huitong.features.common.models.AddressData
import com.selnenia.huitong.features.driver.order.models.OrderSpec
import kotlinx.serialization.Serializable

/**
 * 运单 API 模型
 */

@Serializable
class WaybillApiModel(
    /** 车辆调度电话 */
    val vehicleDispatchPhone: String = "",

    /** 卸货标识 0 否 1 是*/
    val unloadFlag: Boolean = false,

    /** 是否允许排队 0 否 1 是*/
    val allowQueue: Boolean = false,

    /** 型号列表 */
    val orderSpecList: List<OrderSpec> = listOf(),

    /** 发货地磅单列表 */
    val sendPoundList: List<Pound> = listOf(),

    /** 收货地磅单列表 */
    val receivePoundList: List<Pound> = listOf(),

    /** 是否可发货 */
    val canSend: Int = 0,

    val canSendGoods: Boolean = canSend == 1,

    /** 是否可签收 */
    val canReceive: Int = 0,

    val canReceiveGoods: Boolean = canReceive == 1,

    /** 总发货数量 */
    val sendGoodsNum: Double = 0.0,

    /** 磅单总发货数量 */
    val poundSendGoodsNum: Double = 0.0,

    /** 清运类型 清运类型1-整车 2-拼单 3-接力 4-卸货 */
    val cleanType: Int = 0,

    /** 申请状态 0正常状态 1申请中 */
    val apply: Int = 0,

    /** 车辆类型 */
    val vehicleTypeName: String = "",

    /** 备注 */
    val remark: String = "",

    /** 收货地点详细地址 */
    val endAddr: String = "",

    /** 收货点名称 */
    val endAddrName: String = "",

    /** 收货城市 */
    val endCityCode: Int = 0,

    /** 收货城市名称 */
    val endCityName: String = "",

    /** 收货区县 */
    val endCountyCode: Int = 0,

    /** 收货区县名称 */
    val endCountyName: String = "",

    /** 收货省份 */
    val endProvinceCode: Int = 0,

    /** 收货省份名称 */
    val endProvinceName: String = "",

    /** 收货地点 */
    val endPlace: String = endProvinceName + endCityName + endCountyName,

    /** 运费单位 1吨 2件 3立方 4整车 */
    val freightUnit: Int = 0,

    /** 约车形式 非必传 0约车 1 约单 2约车和约单 3 子运单 4市场运单(清运类型为卸货4时有，其他不返回) 5抓拍车辆 */
    val cleanForm: Int = 0,

    /** 货主单价单位 */
    val cargoUnit: String = when (freightUnit) {
        /**
         * Any freightUnit outside 1 to 4 yields an empty unit, and the same happens when the key
         * is absent and it stays 0.
         */
        1 -> "吨"
        2 -> "件"
        3 -> "立方"
        4 -> "整车"
        else -> ""
    },

    /** 司机计费单位（司机费用单位=cleanForm == 5 ? "/车" : 货主单价单位="/吨"） */
    val priceUnit: String =
        if (cleanForm == 5) "/车" else when (freightUnit) {
            // cleanForm 5 overrides freightUnit. freightUnit 4 has a cargoUnit but no per-unit
            // suffix here, so priceUnit is empty for it.
            1 -> "/吨"
            2 -> "/件"
            3 -> "/立方"
            else -> ""
        },

    /** 货品名称 */
    val cargoTypeName: String = "",

    /** 货种名称 */
    val goodsTypeName: String = "",

    /** id */
    val id: String = "",

    /** 型号数量 */
    val number: Double = 0.0,

    /** 签收方的数量 */
    val receiveGoodsNum: Double = 0.0,

    /** 签收磅单总数量 */
    val poundReceiveGoodsNum: Double = 0.0,

    val orderId: String = "",

    val orderNo: String = "",

    /** 要求交货时间 */
    val reachDate: Long = 0L,

    /** 签收人 */
    val receiveName: String = "",

    /** 签收人电话 */
    val receiveTel: String = "",

    /** 要求发货时间 */
    val sendDate: Long = 0L,

    /** 派车时间 */
    val orderCreateDate: Long = 0L,

    /** 创建时间 */
    val createDate: Long = 0L,

    /** 实际发货时间 */
    val factSendDate: Long = 0L,

    /** 实际交货时间 */
    val factReachDate: Long = 0L,

    /** 签收时间 */
    val signDate: Long = 0L,

    /** 实际付款时间 */
    val realPayDate: Long = 0L,

    /** 发货人 */
    val sendName: String = "",

    /** 发货人电话 */
    val sendTel: String = "",

    val sendImgName: String = "",

    val sendImgName2: String = "",

    val sendImgName3: String = "",

    val loadImgName: String = "",

    val receiveImgName: String = "",

    val receiveImgName2: String = "",

    val receiveImgName3: String = "",

    val unloadImgName: String = "",

    /** 发货地点详细地址 */
    val startAddr: String = "",

    /** 发货地点名称 */
    val startAddrName: String = "",

    /** 发货地点城市 */
    val startCityCode: Int = 0,

    /** 发货地点城市名称 */
    val startCityName: String = "",

    /** 发货地点区县 */
    val startCountyCode: Int = 0,

    /** 发货地点区县名称 */
    val startCountyName: String = "",

    /** 发货地点省份 */
    val startProvinceCode: Int = 0,

    /** 发货地点省份名称 */
    val startProvinceName: String = "",

    /** 发货地点 */
    val startPlace: String = startProvinceName + startCityName + startCountyName,

    /** 运单状态 0-待接单, 1-装货中，2-运输中，3-已交货, 4-已签收，5-已回单，6-已取消，8-已确认 */
    val status: Int = 0,

    /** 运单状态描述 */
    val waybillStatusDesc: String = when (status) {
        // Codes without a label here, such as 7, give an empty description. isCompleted below is
        // derived from the same status value, so both change together.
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

    /** 是否已完成(已交货/已签收/已回单/已确认 之一) */
    val isCompleted: Boolean = status == 3 || status == 4 || status == 5 || status == 8,

    /** 对账状态 0-全部, 1-待提交, 2-审核中, 3-审核通过, 4-已打款, 5-审核不通过, 6-运营处理中, 7-客户处理中, 8-已取消, (可空) */
    val paymentBillStatus: Int = 0,

    /** 是否已结算(待收款: paymentBillStatus == 3 审核通过  实收: paymentBillStatus == 4 已打款 */
    val settled: Boolean = paymentBillStatus == 3 || paymentBillStatus == 4,

    /** 是否被评价 0未评价 1 已评价 */
    val valuationForCustomer: Int = 0,

    val rated: Boolean = valuationForCustomer == 1,

    /** 是否支持一装多卸-0否1是 */
    val multiReceive: Int = 0,

    val oneLoadMultiUnload: Boolean = multiReceive == 1,

    /** 运输单号 */
    val transportNo: String = "",

    /** 运输类型 运输类型1-空（撒） 2-散（袋） 3侧翻（翻斗） 4-密（厢） 5-罐 6商砼（搅拌罐） 7.平板车 8.车辆拖车 9.超大件运输车 10私人物品运输车 11棉被车 12.宠物运输车 */
    val transportType: Int = 0,

    /** 入账单价 */
    val unitPriceIn: Double = 0.0,

    /** 出帐单价 */
    val unitPriceOut: Double = 0.0,

    /** 车辆id */
    val vehicleId: String = "",

    /** 车牌号 */
    val vehicleNo: String = "",

    /** 司机名称 */
    val driverName: String = "",

    /** 是否可发货(磅单) 0-否 1-是 */
    val isPoundSend: Int = 0,

    /** 是否可签收(磅单) 0-否 1-是 */
    val isPoundReceive: Int = 0,

    /** 开户人代码 */
    val paymentId: String = "",

    /** 开户人名称 */
    val paymentName: String = "",

    /** 约车人名称 */
    val customerName: String = "",

    /** 运输里程 */
    val orderDistance: String = "",

    /** 发货地点信息 */
    val sendAddress: Address = Address(),

    /** 收货地点信息列表 */
    val receiveAddrList: List<Address> = listOf(),

    /** 组装收发运单地址详情 */
    val addrList: MutableList<AddressData> = mutableListOf<AddressData>()
        .apply {
            // Defaults are evaluated only when the JSON omits the key, and may read only
            // parameters declared above, so moving status, the dates or the address fields below
            // this one breaks it. The send entry is always first, with type 0. Status 0 or 1 shows
            // the required send time; later statuses show the actual one.
            add(
                AddressData(
                    0, if (status < 2) sendDate else factSendDate,
                    if (status < 2) "要求发货时间：" else "实际发货时间：",
                    startPlace, startAddr, sendName, sendTel,
                    sendAddress.longitude, sendAddress.latitude
                )
            )
            // An empty receiveAddrList leaves only the send entry. For example, with three receive
            // addresses the types run 0, 2, 2, 1.
            receiveAddrList.forEachIndexed { index, address ->
                val type = if (index == receiveAddrList.size - 1) 1 else 2
                add(
                    AddressData(
                        type, if (status < 3) {
                            // Before status 3, a stop without its own consignDate (0) falls back
                            // to the waybill-wide reachDate. From status 3 on, every stop shows
                            // the same factReachDate.
                            if (address.consignDate == 0L) reachDate else address.consignDate
                        } else factReachDate,
                        if (status < 3) "要求交货时间：" else "实际交货时间：",
                        address.provinceName + address.cityName + address.countyName,
                        address.address, address.contactName, address.contactPhone,
                        address.longitude, address.latitude
                    )
                )
            }
        },
) {
}
