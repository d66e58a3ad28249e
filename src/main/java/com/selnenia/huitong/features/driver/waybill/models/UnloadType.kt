/*
 * Pairs a name with an integer value for a wheel picker, which displays only the name.
 */
package com.selnenia.huitong.features.driver.waybill.models

import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewItem

data class UnloadType(val name:String,val value:Int):IPickerViewItem{
    override fun getPickerViewText(): String = name
}
