/*
 * Holds a vehicle category's code and name plus nested child categories, and exposes the name as
 * picker item text.
 */
package com.selnenia.huitong.features.common.data

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

/**
 * 车辆类别
 * */
data class VehicleType(
    val code: String,
    val name: String,
    val child: List<VehicleType> = listOf()
) : IPickerViewItem {
    /**
     * The picker shows only name, so two entries with the same name look identical.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
