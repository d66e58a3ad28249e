/*
 * Models one display row: type names the layout, and the area title, info, time line, fee and
 * invoice fields default to empty so a row can set only what its layout uses.
 */
package com.selnenia.huitong.features.driver.waybill.models

data class EndedWaybillDetailModel(
    /** 展示布局类型 */
    val type: Type,
    /** 栏目标题 */
    val areaTitle: AreaTitle = AreaTitle("", false),
    /** 运单信息 */
    val waybillInfos: List<WaybillInfo> = emptyList(),
    /** 时间轴 */
    val timeLines: List<TimeLine> = emptyList(),
    /** 费用明细 */
    val feeList: List<FeeDetail> = emptyList(),
    /** 发票 */
    val invoices: List<String> = emptyList()
) {

    /**
     * Its five constants line up one to one with the five content fields that follow type.
     */
    enum class Type {
        AREA_TITLE,
        WAYBILL_INFO,
        TIME_LINE,
        FEE_DETAIL,
        WAYBILL_INVOICE,
    }

    /**
     * The parent's areaTitle default is an instance with an empty title and isShowViewImg false.
     */
    data class AreaTitle(
        val title: String,
        val isShowViewImg: Boolean = false
    )

    data class WaybillInfo(
        /** 标签 */
        val label: String,
        /** 数据 */
        val value: String,
        /** 是否显示复制按钮  */
        val hasCopy: Boolean = false
    )

    data class TimeLine(
        val name: String,
        val time: String
    )

    /** 费用明细 */
    data class FeeDetail(
        /** 标签 */
        val label: String = "",
        /** 数据 */
        val value: String = "",
        /** 负数 */
        val negative: Boolean = false,
        /** 虚线 */
        val isDashLine: Boolean = false,
        /** 显示分割线顶部间距 */
        val showLineTopSpace: Boolean = false,
        /** 显示分割线底部间距 */
        val showLineBottomSpace: Boolean = false,

        val color: TextColor = TextColor.NORMAL

    ) {

        /**
         * NORMAL is the color of any FeeDetail that sets none.
         */
        enum class TextColor {
            NORMAL,
            BLUE,
            RED,
            GREEN
        }
    }

}
