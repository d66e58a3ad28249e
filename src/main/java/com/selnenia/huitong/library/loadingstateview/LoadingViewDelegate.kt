/*
 * Supplies LoadingStateView's LOADING view, built in code rather than inflated. It is a vertical,
 * centred LinearLayout holding a spinner above a text line, with its background and text colours
 * taken from resources.
 */
package com.selnenia.huitong.library.loadingstateview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dylanc.loadingstateview.LoadingStateView
import com.selnenia.huitong.R

/**
 * 加载中页面：居中的转圈和提示文字。
 */
class LoadingViewDelegate : LoadingStateView.ViewDelegate(LoadingStateView.ViewType.LOADING) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(ContextCompat.getColor(context, R.color.loading_placeholder_view_color))
            // Touches are taken here, so the content under the loading view cannot be used.
            isClickable = true
            // A ProgressBar built with only a context takes the default indeterminate style, so it
            // needs no progress updates.
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = "加载中..."
                setTextColor(ContextCompat.getColor(context, R.color.loading_loading_text))
            })
        }
    }
}
