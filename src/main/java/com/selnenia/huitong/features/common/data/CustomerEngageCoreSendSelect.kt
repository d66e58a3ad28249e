/*
 * Implements IPickerViewItem so the wheel picker can list instances directly; equality and copy
 * come from the data class.
 */
package com.selnenia.huitong.features.common.data

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

/**
 * 投诉与建议的类型/对象选项：name 显示在选择器上，code 提交给后端。
 */
data class CustomerEngageCoreSendSelect(
    val name: String,
    val code: String
) : IPickerViewItem {
    override fun getPickerViewText(): String = name
}
