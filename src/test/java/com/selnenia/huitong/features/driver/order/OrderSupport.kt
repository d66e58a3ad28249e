/*
 * Helpers shared by the order tests: seeding an extra driver, reaching the 抢单 fragment and the
 * current tab of HomeActivity, reading and waiting on the order list's contents, and sending a raw
 * press and release to stepper buttons.
 */
package com.selnenia.huitong.features.driver.order

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selnenia.huitong.R
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.order.models.GrabOrderListApiModel
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment
import com.selnenia.huitong.settle
import com.selnenia.huitong.view
import com.selnenia.huitong.waitFor
import server.BackendStandIn
import server.driver

/** A driver [userId] with no vehicle; real-name authenticated unless [realName] is false. */
fun addDriver(backend: BackendStandIn, userId: String, realName: Boolean = true) {
    // The phone is built from the id left-padded with zeros to four characters, so each new id
    // gets its own login phone; the password is empty.
    backend.users += mutableMapOf("userId" to userId, "phone" to "1380000${userId.padStart(4, '0')}", "password" to "", "name" to "李四")
    // realNameStatus is stored as text, "1" or "0".
    backend.driver(userId)["realNameStatus"] = if (realName) "1" else "0"
}

/**
 * single() throws unless HomeActivity holds exactly one GrabOrderFragment.
 */
val HomeActivity.grabOrders: GrabOrderFragment
    get() = supportFragmentManager.fragments.filterIsInstance<GrabOrderFragment>().single()
val HomeActivity.currentTab: Int get() = findViewById<CommonTabLayout>(R.id.tab_layout).currentTab

/** The order numbers the 抢单 list holds. */
val GrabOrderFragment.orderNos: List<String>
    /**
     * Reads the adapter's items directly, so the result covers every loaded order, including rows
     * not bound on screen.
     */
    @Suppress("UNCHECKED_CAST")
    get() = ((view(R.id.recyclerView) as RecyclerView).adapter as BaseQuickAdapter<GrabOrderListApiModel.Order, *>).items.map { it.orderNo }

/** Waits until the list holds [orderNos] (or [count] rows) and the refresh or load-more that brought them has ended. */
fun GrabOrderFragment.awaitOrders(vararg orderNos: String, count: Int = orderNos.size) = waitFor {
    (orderNos.isEmpty() || this.orderNos == orderNos.toList()) && this.orderNos.size == count &&
        (view(R.id.refreshLayout) as SmartRefreshLayout).state == RefreshState.None
}

/** A finger press and release on [view] (what the long-press-repeat buttons listen to). */
fun tap(view: View) {
    // Down and up share the down time t, with the up event 100 ms later, and the looper settles
    // after each, so the button handles a full press and release.
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    settle(100)
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
    settle(100)
}
