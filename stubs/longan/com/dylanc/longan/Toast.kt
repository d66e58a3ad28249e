// Stands in for Longan (com.dylanc.longan): Android toasts, shown on the main thread.
package com.dylanc.longan

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

private fun Context.showToast(text: CharSequence?, duration: Int) {
    val show = { Toast.makeText(applicationContext ?: this, text, duration).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun Context.toast(text: CharSequence?) = showToast(text, Toast.LENGTH_SHORT)
fun Context.toast(@StringRes id: Int) = showToast(getString(id), Toast.LENGTH_SHORT)
fun Fragment.toast(text: CharSequence?) = requireContext().toast(text)
fun Fragment.toast(@StringRes id: Int) = requireContext().toast(id)
fun Context.longToast(text: CharSequence?) = showToast(text, Toast.LENGTH_LONG)
