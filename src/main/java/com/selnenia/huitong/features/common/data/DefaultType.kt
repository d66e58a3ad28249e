/*
 * A numbered option whose name is the text a wheel picker shows.
 */
package com.selnenia.huitong.features.common.data

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

data class DefaultType(
    val type: Int,
    val name: String
) : IPickerViewItem {
    override fun getPickerViewText(): String {
        return name
    }
}
