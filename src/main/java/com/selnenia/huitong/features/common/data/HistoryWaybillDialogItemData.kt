package com.selnenia.huitong.features.common.data

import com.selnenia.huitong.R

/**
 * 历史运单详情Item数据
 * @params leftIcon 左侧图标
 * @params leftText 左侧文本
 * @params rightText 右侧文本
 * @params leftTextColor 左侧文本颜色
 * @params leftTextSize 左侧文本大小
 * @params leftTextStyle 左侧文本样式
 */
data class HistoryWaybillDialogItemData(
    /*Item类型*/
    var itemType: HistoryWaybillDialogItemTypeEnum,
    /*左侧图标*/
    val leftIcon: Int,
    /*左侧文本*/
    val leftText: String,
    /*左侧文本大小*/
    val leftTextSize: Float = 14f,
    /*左侧文本颜色*/
    val leftTextColor: Int = R.color.black,
    /*左侧文本样式*/
    val leftTextStyle: HistoryWaybillDialogLeftTextStyleEnum = HistoryWaybillDialogLeftTextStyleEnum.NORMAL,
    /*中间文本*/
    val centerText: String = "",
    /*右侧文本*/
    val rightText: String = "",
) {
    /**
     * Row kind of an item. itemType is the only var field, so an item's kind can change after it
     * is built.
     */
    enum class HistoryWaybillDialogItemTypeEnum {
        TITLE,
        STATUS,
        CONTENT,
        FOOTER,
    }

    /**
     * Style applied to leftText. Items use NORMAL unless BOLD is passed.
     */
    enum class HistoryWaybillDialogLeftTextStyleEnum {
        NORMAL,
        BOLD,
    }
}
