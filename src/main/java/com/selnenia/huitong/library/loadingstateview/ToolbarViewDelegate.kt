/*
 * Builds a 48dp toolbar in code once, keeps its child views in fields, and rebinds them from
 * config on each onBindToolbar. Creation fixes only the layout: a FrameLayout stacks a centred
 * title, a start-aligned row of back and close icons, an end-aligned right text and a bottom
 * divider. Binding fills in text, icons, colours, listeners and visibility, falling back to white,
 * loading_title_text and the back arrow.
 */
package com.selnenia.huitong.library.loadingstateview

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dylanc.loadingstateview.BaseToolbarViewDelegate
import com.dylanc.loadingstateview.NavBtnType
import com.selnenia.huitong.R

/**
 * 标题栏：返回键（及可选的关闭键）、居中标题、右侧文字按钮和底部分割线。
 */
class ToolbarViewDelegate : BaseToolbarViewDelegate() {
    /**
     * Assigned in onCreateToolbar and read in onBindToolbar, which therefore must not run before
     * it.
     */
    private lateinit var ivNav: ImageView
    private lateinit var ivClose: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvRight: TextView
    private lateinit var line: View

    override fun onCreateToolbar(inflater: LayoutInflater, parent: ViewGroup): View {
        val context = parent.context
        val dp = context.resources.displayMetrics.density
        // Example: at density 3.0 the bar and each icon's square area are 144 px.
        val height = (48 * dp).toInt()
        ivNav = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = LinearLayout.LayoutParams(height, height)
        }
        ivClose = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_close)
            layoutParams = LinearLayout.LayoutParams(height, height)
        }
        tvTitle = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setSingleLine()
            gravity = Gravity.CENTER
            // Centred against the full toolbar width, not the space between the side views, so the
            // title stays put whether or not the close icon or right text shows.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        }
        tvRight = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding((16 * dp).toInt(), 0, (16 * dp).toInt(), 0)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END
            )
        }
        line = View(context).apply {
            setBackgroundColor(Color.parseColor("#EEEEEE"))
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM)
        }
        // The default horizontal orientation puts the close icon after the back icon; when ivNav
        // is gone, the close icon takes the start edge.
        val navGroup = LinearLayout(context).apply {
            addView(ivNav)
            addView(ivClose)
        }
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            // Added first, so the nav group and right text are drawn above the title where they
            // overlap.
            addView(tvTitle)
            addView(navGroup, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START
            ))
            addView(tvRight)
            addView(line)
        }
    }

    override fun onBindToolbar(toolbar: View) {
        val context = toolbar.context
        // Background, title and right-text colours come from extras when stored as Int; otherwise
        // white or loading_title_text is used.
        toolbar.setBackgroundColor(config.extras[KEY_BACKGROUND_COLOR] as? Int ?: Color.WHITE)
        tvTitle.text = config.title
        tvTitle.setTextColor(
            config.extras[KEY_TITLE_TEXT_COLOR] as? Int ?: ContextCompat.getColor(context, R.color.loading_title_text)
        )
        // Only NavBtnType.NONE hides the back icon; any other type shows it.
        ivNav.visibility = if (config.navBtnType == NavBtnType.NONE) View.GONE else View.VISIBLE
        ivNav.setImageResource(config.navIcon ?: R.drawable.ic_arrow_back)
        ivNav.setOnClickListener(config.onNavClickListener)
        val onClose = config.extras[KEY_ON_CLOSE_CLICK] as? View.OnClickListener
        // The close icon shows only when a close listener was stored.
        ivClose.visibility = if (onClose == null) View.GONE else View.VISIBLE
        ivClose.setOnClickListener(onClose)
        tvRight.text = config.rightText
        tvRight.visibility = if (config.rightText.isNullOrEmpty()) View.GONE else View.VISIBLE
        tvRight.setTextColor(
            config.extras[KEY_RIGHT_TEXT_COLOR] as? Int ?: ContextCompat.getColor(context, R.color.loading_title_text)
        )
        tvRight.setOnClickListener(config.onRightTextClickListener)
        // Only a stored Boolean true hides the divider; a missing entry or false shows it.
        line.visibility = if (config.extras[KEY_HIDE_LINE] == true) View.GONE else View.VISIBLE
    }
}
