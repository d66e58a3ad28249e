/*
 * Decodes a nested region tree from JSON, where each region lists its child regions, and gives the
 * wheel picker each region's label.
 */
package com.selnenia.huitong.library.xui.picker

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 地区数据实体类
 */
@Serializable
data class Area(
    @SerialName("childs") val children: List<Area> = emptyList(),
    @SerialName("ext_name") val extName: String = "",
    @SerialName("id") val code: String = "",
    @SerialName("name") val name: String = "",
    @SerialName("pinyin") val pinyin: String = "",
) : IPickerViewItem {
    /**
     * The picker shows extName, not name.
     */
    override fun getPickerViewText(): String = extName
}
