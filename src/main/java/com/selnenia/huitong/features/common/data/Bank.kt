/*
 * Describes a bank by name, code, icon and card colour; wheel pickers show its name.
 */
package com.selnenia.huitong.features.common.data

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

data class Bank(
    val name: String,
    val code: String,
    val bankIcon: Int, // 银行图标资源ID
    val bankColor: Int // 银行卡背景色资源ID
) : IPickerViewItem {
    override fun getPickerViewText(): String {
        return name
    }
}
