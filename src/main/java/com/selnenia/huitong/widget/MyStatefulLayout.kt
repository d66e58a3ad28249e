/*
 * A FrameLayout whose own children are the content, with one overlay, stateView, placed on top of
 * them. Each show method funnels into showState, which reconfigures the same spinner, image and
 * text and shows the overlay. showContent just hides the overlay and leaves the content as it was.
 */
package com.selnenia.huitong.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selnenia.huitong.R

/**
 * 多状态布局：子 View 是内容；加载中、空数据、错误、无网络时在内容之上盖一层状态页。
 * The retry lambdas run when the user taps the error or offline page.
 */
class MyStatefulLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateView = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        // Clickable even without a retry listener, so taps never fall through to the content
        // beneath.
        isClickable = true
        visibility = View.GONE
    }
    private val progressBar = ProgressBar(context)
    private val imageView = ImageView(context)
    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.GRAY)
        setPadding(0, 24, 0, 0)
    }

    /**
     * stateView is not attached here; showState adds it on first use, after the XML children are
     * already in the layout.
     */
    init {
        stateView.addView(progressBar)
        stateView.addView(imageView)
        stateView.addView(textView)
    }

    fun showContent() {
        stateView.visibility = View.GONE
    }

    fun showLoading() = showState(loading = true, imageRes = 0, text = "加载中...", retry = null)

    fun showEmpty() = showState(loading = false, imageRes = R.drawable.ic_layout_empty, text = "暂无数据", retry = null)

    fun showError(retry: () -> Unit) =
        showState(loading = false, imageRes = R.drawable.ic_layout_error, text = "加载失败，点击重试", retry = retry)

    fun showOffline(retry: () -> Unit) =
        showState(loading = false, imageRes = R.drawable.ic_layout_error, text = "网络连接失败，点击重试", retry = retry)

    private fun showState(loading: Boolean, imageRes: Int, text: String, retry: (() -> Unit)?) {
        // The state page is added last, so it is drawn over the content children.
        if (stateView.parent == null) addView(stateView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // imageRes 0 means no image; the previous drawable stays set but hidden.
        imageView.visibility = if (imageRes != 0) View.VISIBLE else View.GONE
        if (imageRes != 0) imageView.setImageResource(imageRes)
        textView.text = text
        // Passing null clears a retry left from an earlier error page.
        stateView.setOnClickListener(if (retry != null) View.OnClickListener { retry() } else null)
        // Keeps the overlay catching taps even when no retry listener is set.
        stateView.isClickable = true
        stateView.visibility = View.VISIBLE
        // Moves the overlay back to the top if children were added after it.
        stateView.bringToFront()
    }
}
