/*
 * Picker item pairing a display name with an integer value; the wheel shows just the name.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

data class Unloader(val name:String,val value:Int):IPickerViewItem{
    override fun getPickerViewText(): String = name
}
