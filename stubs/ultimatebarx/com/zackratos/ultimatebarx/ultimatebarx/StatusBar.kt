// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), written from the project's callers: the status bar's
// colour, icon lightness and whether the content stays below it, through the Window APIs.
package com.zackratos.ultimatebarx.ultimatebarx

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import java.util.WeakHashMap

class BarConfig {
    /** true: the content is laid out below the status bar; false: it is drawn behind it. */
    var fitWindow = false
    /** The bar's colour; 0 is transparent. */
    @ColorRes var colorRes = 0
    /** Dark icons on a light bar. */
    var light = false
    /** The same setting as light (callers write either name). */
    var isLight: Boolean
        get() = light
        @JvmName("setIsLight") set(value) { light = value }
    /** The colour used instead of colorRes where the system can't draw dark icons (before API 23). */
    @ColorRes var lvlColorRes = 0
}

/** Each call starts from the activity's previous settings. */
private val configs = WeakHashMap<Activity, BarConfig>()

@Suppress("DEPRECATION")
fun FragmentActivity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = configs.getOrPut(this) { BarConfig() }.apply(block)
    val decor = window.decorView
    val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    decor.systemUiVisibility =
        if (config.fitWindow) decor.systemUiVisibility and layoutFlags.inv() else decor.systemUiVisibility or layoutFlags
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val res = if (Build.VERSION.SDK_INT < 23 && config.light) config.lvlColorRes else config.colorRes
    window.statusBarColor = if (res == 0) Color.TRANSPARENT else ContextCompat.getColor(this, res)
    WindowCompat.getInsetsController(window, decor).isAppearanceLightStatusBars = config.light
}
