/*
 * Keeps a row of ImageView dots in step with a ViewPager2. setViewPager rebuilds the dots and
 * registers one shared page callback, and select repaints every dot whenever a page is selected.
 */
package com.selnenia.huitong.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.selnenia.huitong.R

/**
 * 引导页指示器: one dot per page of the bound ViewPager2; the current page shows
 * guide_indicator_selected, the others guide_indicator_unselected.
 */
class GuideIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * There is one instance per view, so unregistering it before re-registering keeps a repeated
     * setViewPager call from firing select twice.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    /** The dot count is the adapter's item count at the time of this call. */
    fun setViewPager(viewPager: ViewPager2) {
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        removeAllViews()
        val gap = (4 * resources.displayMetrics.density).toInt()
        // With no adapter yet, no dots are built, and a later change in page count adds none.
        repeat(viewPager.adapter?.itemCount ?: 0) {
            addView(ImageView(context).apply { setPadding(gap, 0, gap, 0) })
        }
        select(viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i == position) R.drawable.guide_indicator_selected else R.drawable.guide_indicator_unselected
            )
        }
    }
}
