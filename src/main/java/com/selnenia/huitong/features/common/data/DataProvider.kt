/*
 * Supplies fixed in-memory lookup data for the driver screens: unloader and unload-type options,
 * cancel reasons, a two-level vehicle type tree, banks with icon and colour resources, feedback
 * options, the profile menu and onboarding images. Nothing is cached, so every function and
 * property getter builds a fresh list on each call. The vehicle tree flows one way:
 * getVehicleTypeList feeds getFlattenedVehicleTypeList, which feeds vehicleMapping. Bank lookups
 * by code read bankList and fall back to default resources when no code matches.
 */
package com.selnenia.huitong.features.common.data

import com.selnenia.huitong.R
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.waybill.models.UnloadType
import com.selnenia.huitong.features.driver.waybill.models.Unloader
import java.util.Calendar

object DataProvider {
    /**
     * Options for who unloads: value 0 is the driver himself and 1 is the vehicle owner, as the
     * labels read.
     */
    fun getUnLoaderList(): List<Unloader> {
        return listOf(
            Unloader("司机本人", value = 0),
            Unloader("车老板", value = 1)
        )
    }

    fun getUnLoadTypeList(): List<UnloadType> {
        return listOf(
            UnloadType("自卸", value = 0),
            UnloadType("机械", value = 1)
        )
    }

    // Read both as getUnLoadTypeList() and as a property.
    val unLoadTypeList: List<UnloadType> @JvmName("unLoadTypeList") get() = getUnLoadTypeList()

    /**
     * Returns one fixed sample order for display without a server, and only sendDate differs
     * between calls.
     */
    fun getMockOrderList(): List<GrabOrderListApiModel.Order> {
        // 获取当前时间加七天
        val calendar = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries and keeps the time of day, so day 28
        // of a 31-day month becomes day 4 of the next month.
        calendar.add(Calendar.DATE, 7) // 在当前日期上加7天
        // Milliseconds since the epoch, the form that sendDate is given.
        val oneDayLater = calendar.timeInMillis

        return listOf(
            GrabOrderListApiModel.Order(
                cargoTypeName = "钢铁",
                startCityName = "石家庄市",
                startCountyName = "井陉矿区",
                priceUnit = "/吨",
                unitPriceIn = 15.0,
                number = 578.36,
                orderNo = "D202408200078",
                sendDate = oneDayLater, // 当前时间 + 7天
                endCityName = "南阳市",
                endCountyName = "西峡县",
                customerName = "示例贸易有限公司" // 示例货主
            )
        )
    }

    /**
     * Cancel reasons with type codes 1 to 5: shipper cancels the waybill, vehicle breakdown,
     * waiting too long, a better job elsewhere, and 5 as the catch-all other.
     */
    fun getDefaultType(): List<DefaultType> {
        return listOf(
            DefaultType(type = 1, name = "托运人取消运单"),
            DefaultType(type = 2, name = "坏车"),
            DefaultType(type = 3, name = "等待时间过长"),
            DefaultType(type = 4, name = "有其他更好的活"),
            DefaultType(type = 5, name = "其他")
        )
    }

    // 获取扁平化的车型列表
    fun getFlattenedVehicleTypeList(): List<VehicleType> {
        // Flattens only one level, so parent entries such as H10 are dropped and each parent's
        // children are joined in order, which gives 54 entries from the 11 groups.
        return getVehicleTypeList().flatMap { it.child }
    }

    // 获取车型映射
    val vehicleMapping: Map<String, VehicleType> get() {
        // Keys are child codes, so "H17" gives 重型自卸货车 while a parent code like "H10" gives null,
        // and "X99" resolves to its child entry. The map is rebuilt on every access, so keep one
        // result when looking up many codes.
        return getFlattenedVehicleTypeList().associateBy { it.code }
    }

    // 车辆类型
    fun getVehicleTypeList(): List<VehicleType> {
        // Each parent groups codes that share its letter and tens digit, for example H11 to H19
        // under H10. Some numbers such as H36 and G18 are absent, so code ranges cannot be assumed
        // to be contiguous.
        return listOf(
            VehicleType("H10", "重型货车", listOf(
                VehicleType("H11", "重型普通货车"),
                VehicleType("H12", "重型厢式货车"),
                VehicleType("H13", "重型封闭货车"),
                VehicleType("H14", "重型罐式货车"),
                VehicleType("H15", "重型平板货车"),
                VehicleType("H16", "重型集装厢车"),
                VehicleType("H17", "重型自卸货车"),
                VehicleType("H18", "重型特殊结构货车"),
                VehicleType("H19", "重型仓栅式货车"),
            )),
            VehicleType("H20", "中型货车", listOf(
                VehicleType("H21", "中型普通货车"),
                VehicleType("H22", "中型厢式货车"),
                VehicleType("H23", "中型封闭货车"),
                VehicleType("H24", "中型罐式货车"),
                VehicleType("H25", "中型平板货车"),
                VehicleType("H26", "中型集装厢车"),
                VehicleType("H27", "中型自卸货车"),
                VehicleType("H28", "中型特殊结构货车"),
                VehicleType("H29", "中型仓栅式货车"),
            )),
            VehicleType("H30", "轻型货车", listOf(
                VehicleType("H31", "轻型普通货车"),
                VehicleType("H32", "轻型厢式货车"),
                VehicleType("H33", "轻型封闭货车"),
                VehicleType("H34", "轻型罐式货车"),
                VehicleType("H35", "轻型平板货车"),
                VehicleType("H37", "轻型自卸货车"),
                VehicleType("H38", "轻型特殊结构货车"),
                VehicleType("H39", "轻型仓栅式货车"),
            )),
            VehicleType("H40", "微型货车", listOf(
                VehicleType("H41", "微型普通货车"),
                VehicleType("H42", "微型厢式货车"),
                VehicleType("H43", "微型封闭货车"),
                VehicleType("H44", "微型罐式货车"),
                VehicleType("H45", "微型自卸货车"),
                VehicleType("H46", "微型特殊结构货车"),
                VehicleType("H47", "微型仓栅式货车"),
            )),
            VehicleType("H50", "低速货车", listOf(
                VehicleType("H51", "普通低速货车"),
                VehicleType("H52", "厢式低速货车"),
                VehicleType("H53", "罐式低速货车"),
                VehicleType("H54", "自卸低速货车"),
                VehicleType("H55", "仓栅式低速货车"),
            )),
            VehicleType("Q10", "重型牵引车", listOf(
                VehicleType("Q11", "重型半挂牵引车"),
                VehicleType("Q12", "重型全挂牵引车"),
            )),
            VehicleType("Q20", "中型牵引车", listOf(
                VehicleType("Q21", "中型半挂牵引车"),
                VehicleType("Q22", "中型全挂牵引车"),
            )),
            VehicleType("Q30", "轻型牵引车", listOf(
                VehicleType("Q31", "轻型半挂牵引车"),
                VehicleType("Q32", "轻型全挂牵引车"),
            )),
            VehicleType("Z10", "专项作业车", listOf(
                VehicleType("Z11", "大型专项作业车"),
            )),
            VehicleType("G10", "重型全挂车", listOf(
                VehicleType("G11", "重型普通全挂车"),
                VehicleType("G12", "重型厢式全挂车"),
                VehicleType("G13", "重型罐式全挂车"),
                VehicleType("G14", "重型平板全挂车"),
                VehicleType("G15", "重型集装箱全挂车"),
                VehicleType("G16", "重型自卸全挂车"),
                VehicleType("G17", "重型仓栅式全挂车"),
                VehicleType("G19", "重型专项作业全挂车"),
            )),
            VehicleType("X99", "其他", listOf(
                VehicleType("X99", "其他"),
            )),
        )
    }

    /**
     * Each entry pairs a display name and a code with a drawable and a colour resource. The code
     * is the key that getBankIcon and getBankColor match on, and the list is re-created on every
     * read.
     */
    val bankList: List<Bank> get() {
        return listOf(
            Bank("中国银行", "104100000004", R.drawable.ic_bank_china, R.color.bank_color0),
            Bank("交通银行", "301290000007", R.drawable.ic_bank_communications, R.color.bank_color1),
            Bank("光大银行", "303100000006", R.drawable.ic_bank_everbright, R.color.bank_color2),
            Bank("兴业银行", "309391000011", R.drawable.ic_bank_industrial, R.color.bank_color3),
            Bank("民生银行", "305100000013", R.drawable.ic_bank_minsheng, R.color.bank_color4),
            Bank("招商银行", "308584000013", R.drawable.ic_bank_merchants, R.color.bank_color5),
            Bank("中信银行", "302100011000", R.drawable.ic_bank_citic, R.color.bank_color6),
            Bank("中国工商银行", "102100099996", R.drawable.ic_bank_icbc, R.color.bank_color7),
            Bank("中国建设银行", "105100000017", R.drawable.ic_bank_construction, R.color.bank_color8),
            Bank("平安银行", "307584007998", R.drawable.ic_bank_pingan, R.color.bank_color9),
            Bank("中国邮政储蓄银行", "403100000004", R.drawable.ic_bank_postak, R.color.bank_color10),
            Bank("浦发银行", "310290000013", R.drawable.ic_bank_pufa, R.color.bank_color11),
            Bank("中原银行", "313491099996", R.drawable.ic_bank_zhongyuan, R.color.bank_color12),
            Bank("中国农业银行", "103100000026", R.drawable.ic_bank_agricultural, R.color.bank_color13)
        )
    }

    fun getBankIcon(bankCode: String): Int {
        // Linear search with an exact string match, so an unknown or differently formatted code
        // finds nothing and takes the fallback.
        val bank = bankList.find { it.code == bankCode }
        // The fallback is a white China bank icon, which is separate from every icon in the list.
        return bank?.bankIcon ?: R.drawable.ic_bank_china_white // 默认图标
    }

    fun getBankColor(bankCode: String): Int {
        val bank = bankList.find { it.code == bankCode }
        // The fallback bank_color1 is the same colour 交通银行 uses, so an unknown code shows that
        // bank's card colour.
        return bank?.bankColor ?: R.color.bank_color1 // 默认颜色
    }

    // 投诉与建议 - 选择类型
    fun getCustomerEngageCoreSendTypeData(): List<CustomerEngageCoreSendSelect> {
        // Feedback types with string codes 1 to 4: complaint, suggestion, inquiry and other.
        return listOf(
            CustomerEngageCoreSendSelect("投诉", "1"),
            CustomerEngageCoreSendSelect("建议", "2"),
            CustomerEngageCoreSendSelect("咨询", "3"),
            CustomerEngageCoreSendSelect("其他", "4")
        )
    }

    // 投诉与建议 - 选择对象
    fun getCustomerEngageCoreSendObjectData(): List<CustomerEngageCoreSendSelect> {
        // Feedback targets with codes 1 to 3: platform, shipper and other. These codes overlap the
        // type codes, so a code alone does not tell which list it came from.
        return listOf(
            CustomerEngageCoreSendSelect("平台", "1"),
            CustomerEngageCoreSendSelect("货主", "2"),
            CustomerEngageCoreSendSelect("其他", "3")
        )
    }

    val myMenuData: List<MineItemData> get() {
        // Eight entries, each tying a MineItemTypeEnum value to an icon and a label, returned in
        // the order written and rebuilt on each read.
        return listOf(
            MineItemData(MineItemData.MineItemTypeEnum.VEHICLE_MANAGEMENT, R.drawable.my_car_icon, "车辆管理"),
            MineItemData(MineItemData.MineItemTypeEnum.BANK_CARD, R.drawable.my_bank_card, "银行卡"),
            MineItemData(MineItemData.MineItemTypeEnum.PAYEE, R.drawable.my_pay_user, "收款人"),
            MineItemData(MineItemData.MineItemTypeEnum.ELECTRONIC_CONTRACT, R.drawable.my_contract_icon, "电子合同"),
            MineItemData(MineItemData.MineItemTypeEnum.SERVICE_AGREEMENT, R.drawable.my_service_protocol_icon, "服务协议"),
            MineItemData(MineItemData.MineItemTypeEnum.DRIVER_SCORE, R.drawable.my_driver_score_icon, "司机评分"),
            MineItemData(MineItemData.MineItemTypeEnum.CUSTOMER_ENGAGE_CORE, R.drawable.my_customer_engage_core, "投诉与建议"),
            MineItemData(MineItemData.MineItemTypeEnum.PUSH_SETTINGS, R.drawable.my_notice_icon, "订阅设置")
        )
    }

    /**
     * @description 获取引导页资源列表
     * @return 返回包含引导页资源ID的列表
     */
    fun getGuideResourceList():List<Int> {
        // Four onboarding images, in page order 1 to 4.
        return listOf(
            R.drawable.onboarding_page1,
            R.drawable.onboarding_page2,
            R.drawable.onboarding_page3,
            R.drawable.onboarding_page4
        )
    }
}
