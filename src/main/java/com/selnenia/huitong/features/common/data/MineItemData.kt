package com.selnenia.huitong.features.common.data

import com.selnenia.huitong.R

/**
 * 个人中心Item数据
 * @params leftIcon 左侧图标
 * @params leftText 左侧文本
 * @params rightText 右侧文本
 * @params rightTextColor 右侧文本颜色
 * @params isRightArrow 是否显示右侧箭头
 * @params isShowInnerRightImg 是否显示内部右侧图标
 * @params innerRightImg 内部右侧图标
 */
data class MineItemData(
    /*Item类型*/
    var itemType: MineItemTypeEnum,
    /*左侧图标*/
    val leftIcon: Int, // 左侧图标
    /*左侧文本*/
    val leftText: String, // 左侧文本
    /*右侧文本*/
    val rightText: String = "", // 右侧文本
    /*右侧文本颜色*/
    val rightTextColor: Int = R.color.black, // 右侧文本颜色
    /*是否显示右侧箭头*/
    val isRightArrow: Boolean = true,       // 是否显示右侧箭头
    /*是否显示内部右侧图标*/
    val isShowInnerRightImg: Boolean = false,    // 是否显示内部右侧图标
    /*内部右侧图标*/
    val innerRightImg: Int = -1,            // 内部右侧图标
) {
    /**
     * Each constant is a row kind held in itemType. Adding, removing or reordering entries shifts
     * ordinal and values() order, so anything keyed on either changes too.
     */
    enum class MineItemTypeEnum {
        ELECTRONIC_WALLET,              // 电子钱包
        BANK_CARD,                      // 银行卡
        MY_MILEAGE,                     // 我的里程
        ANNOUNCEMENTS,                  // 公告
        SERVICE_AGREEMENT,              // 协议
        DRIVER_SCORE,                   // 驾驶证积分
        VEHICLE_MANAGEMENT,             // 车辆信息
        ELECTRONIC_CONTRACT,            // 电子合同记录
        PAYEE,                          // 收款人
        MY_ORDER,                       // 我的订单
        HISTORICAL_SHIPMENT,            // 历史运单
        BREACH_MANAGEMENT,              // 违章管理
        DEMO,
        CLRZ,
        SJRZ,
        MY_WALLET,
        WYGL,
        KF,
        CUSTOMER_ENGAGE_CORE,
        GGGS,
        TJFX,
        WDLC,
        FWXY,
        ZHGL,
        SJPF,
        /**
         * PUSH_SETTINGS is last. New entries appended after it leave existing ordinals unchanged.
         */
        PUSH_SETTINGS,         // 推送设置
    }
}
