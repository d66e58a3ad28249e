/*
 * ViewPager whose swipe paging can be turned off. While the flag is false, both touch hooks return
 * false without calling super, so drags never move pages. setCurrentItem still changes pages.
 */
package com.selnenia.huitong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /** 是否可以进行滑动  */
    private var isCanScroll = true

    fun setCanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanScroll && super.onTouchEvent(ev)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }
}
