/*
 * Subclasses the XUI simple popup with itself as the self type, passing context and items through.
 */
package com.selnenia.huitong.widget

import android.content.Context
import com.xuexiang.xui.adapter.simple.AdapterItem
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup

class MyPopWindow(context: Context, listItems: List<out AdapterItem>) :
    XUISimplePopup<MyPopWindow>(context, listItems)
