/*
 * Shows a single-column XUI options picker over a list of strings. The last picked index is
 * remembered per View in a view tag. Opening the picker again for the same view preselects that
 * row. onPicked receives the selected index into list.
 */
package com.selnenia.huitong.library.xui.picker

import android.content.Context
import android.view.View
import com.dylanc.longan.getCompatColor
import com.dylanc.longan.logI
import com.dylanc.longan.viewTags
import com.selnenia.huitong.R
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener

object Picker {

    /**
     * Null until the first pick for this view, and then treated as index 0.
     */
    private var View.pos: Int? by viewTags(R.id.pos)

    fun showSinglePicker(context: Context, view: View, title: String, list: List<String>, onPicked: (Int) -> Unit) {
        val pos = view.pos ?: 0
        logI("showSinglePicker：$pos")
        val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { _, options1, _, _ ->
            view.pos = options1
            onPicked(options1)
            logI("showSinglePicker picked：${options1} ${list[options1]}")
            false
        })
            .setTitleText(title)
            .setDividerColor(context.getCompatColor(R.color.colorPrimary))
            .setTextColorCenter(context.getCompatColor(R.color.colorPrimary))
            .setLineSpacingMultiplier(2f)
            .setSelectOptions(pos)
            .build<String>()
        pvOptions.setPicker(list)
        pvOptions.show()
    }
}
