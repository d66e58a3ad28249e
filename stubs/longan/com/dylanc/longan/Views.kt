// Stands in for Longan (com.dylanc.longan): view tags as properties, the soft keyboard, compat
// resources and the clipboard.
package com.dylanc.longan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A View property kept in the view's tag under [key]. */
fun <T> viewTags(key: Int) = object : ReadWriteProperty<View, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: View, property: KProperty<*>): T = thisRef.getTag(key) as T
    override fun setValue(thisRef: View, property: KProperty<*>, value: T) = thisRef.setTag(key, value)
}

fun View.showKeyboard() {
    requestFocus()
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}

@ColorInt
fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
fun Fragment.getCompatColor(@ColorRes id: Int): Int = requireContext().getCompatColor(id)

@ColorInt
fun View.getCompatColor(@ColorRes id: Int): Int = context.getCompatColor(id)

fun View.getCompatDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/** Puts this text on the clipboard as plain text. */
fun CharSequence.copyToClipboard(label: CharSequence? = null) {
    application.getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(label, this))
}
