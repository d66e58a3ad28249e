/*
 * Extension setters that store extra toolbar options in ToolbarConfig.extras under the keys below.
 * ToolbarViewDelegate reads them back each time it binds the toolbar.
 */
package com.selnenia.huitong.library.loadingstateview

import android.view.View
import androidx.annotation.ColorInt
import com.dylanc.loadingstateview.ToolbarConfig

// Toolbar settings beyond ToolbarConfig's own, read by ToolbarViewDelegate.
internal const val KEY_HIDE_LINE = "hideLine"
internal const val KEY_TITLE_TEXT_COLOR = "titleTextColor"
internal const val KEY_BACKGROUND_COLOR = "backgroundColor"
internal const val KEY_RIGHT_TEXT_COLOR = "rightTextColor"
internal const val KEY_ON_CLOSE_CLICK = "onCloseClick"

/** 隐藏标题栏底部分割线 */
fun ToolbarConfig.setHideLine(hide: Boolean) {
    // The delegate hides the line only when this entry equals true; an absent entry shows it.
    extras[KEY_HIDE_LINE] = hide
}

fun ToolbarConfig.setTitleTextColor(@ColorInt color: Int) {
    extras[KEY_TITLE_TEXT_COLOR] = color
}

fun ToolbarConfig.setToolBarBackGroundColor(@ColorInt color: Int) {
    extras[KEY_BACKGROUND_COLOR] = color
}

fun ToolbarConfig.setRightTextColor(@ColorInt color: Int) {
    extras[KEY_RIGHT_TEXT_COLOR] = color
}

/** 返回键旁的关闭按钮；null 隐藏它 */
fun ToolbarConfig.setOnCloseClickListener(listener: View.OnClickListener?) {
    // A null value still lands in extras; the delegate's as? cast reads it as null and hides the
    // close button.
    extras[KEY_ON_CLOSE_CLICK] = listener
}
