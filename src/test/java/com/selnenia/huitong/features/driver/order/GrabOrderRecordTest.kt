/*
 * Checks the bidding-records screen reached from the 抢单 tab's popup menu: the rows' status texts
 * and buttons, load-more, and the update-offer dialog for both kinds of bid. openRecords navigates
 * there and returns once the first ten rows are bound. Tests read a row through row and verify
 * stored values through offer, which looks up the backend's offer by id. The dialog validates
 * input before anything is sent, so each refused entry leaves it open until a valid one closes it.
 */
package com.selnenia.huitong.features.driver.order

import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.enter
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.order.ui.GrabOrderRecordActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.rowAt
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.json.jsonPrimitive
import server.BackendStandIn
import server.orderData

/** C11: the bidding records, page by page, and updating an offer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrabOrderRecordTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Reads one field of a stored offer as text; first throws if no offer has that id, and !!
     * throws if the field is missing.
     */
    private fun offer(id: String, key: String) = backend.orderData.offers.first { it["id"]!!.jsonPrimitive.content == id }[key]!!.jsonPrimitive.content

    /** Home › 抢单 › top-right menu › 竞价记录 */
    private fun openRecords(): Pair<GrabOrderRecordActivity, RecyclerView> {
        val home: HomeActivity = openHome(backend)
        home.grabOrders.awaitOrders(count = 10)
        home.grabOrders.click(R.id.iv_title_right)
        // The menu is a popup window whose content is a ListView, and Robolectric's application
        // shadow exposes the latest popup shown.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // Item 0 must read 竞价记录 before it is clicked, so a reordered menu fails here rather than
        // opening another screen.
        assertEquals("竞价记录", (menu.adapter.getView(0, null, menu) as android.widget.TextView).text.toString())
        menu.performItemClick(null, 0, 0)
        val records = nextOf<GrabOrderRecordActivity>()
        // Returns the activity together with its list, after ten rows have arrived and a further
        // settle(500) has passed, so row views are bound before tests read them.
        return records to records.findViewById<RecyclerView>(R.id.recyclerView).apply { awaitRows(10); settle(500) }
    }

    /**
     * All texts inside the view holder at position.
     */
    private fun RecyclerView.row(position: Int): List<String> = rowAt(position).texts()

    @Test
    fun recordsPageByPage() {
        val (records, list) = openRecords()
        assertTrue(records.window.decorView.texts().contains("竞价记录"))
        // Row 0 is an open bid by price whose lowest offer is also the driver's own; the own offer
        // is shown with one decimal, 140.0.
        assertTrue(list.row(0).containsAll(listOf("订单号：DD20260101002", "竞价中", "当前最低报价：140元/吨", "当前我的报价：140.0元/吨", "更新报价")))
        assertTrue(list.row(2).contains("竞价成功"))
        // A finished bid, whether it succeeded or failed, has no update button.
        assertFalse(list.row(2).contains("更新报价"))
        assertTrue(list.row(3).contains("竞价失败"))
        (records.findViewById<SmartRefreshLayout>(R.id.refreshLayout)).autoLoadMore()
        // The second page adds a single record, for eleven rows in all.
        list.awaitRows(11)
        assertTrue(list.row(10).contains("订单号：DD20260101004"))
    }

    @Test
    fun updateAPriceOffer() {
        val (_, list) = openRecords()
        list.clickRow(0, R.id.btn_update_offer)
        val dialog = latestDialog()
        assertTrue(dialog.texts().containsAll(listOf("去竞价", "确认以如下价格竞价更新报价吗？")))
        // Checks run in this order: empty, more than one decimal, not below the current 140.0,
        // then below 1 yuan.
        dialog.enter("", "确认"); awaitToast("请输入价格")
        dialog.enter("1.25", "确认"); awaitToast("价格只能输入一位小数")
        dialog.enter("140", "确认"); awaitToast("价格需要小于140.0元")
        dialog.enter("0.5", "确认"); awaitToast("价格不能低于1元")
        // None of the refused inputs closed the dialog.
        assertTrue(dialog.isShowing)
        dialog.enter("135.5", "确认")
        assertFalse(dialog.isShowing)
        // The row refreshes with the new offer once the update succeeds.
        waitFor { list.row(0).contains("当前我的报价：135.5元/吨") }
        // The backend stores the price as entered.
        assertEquals("135.5", offer("f1", "offerPrice"))
    }

    @Test
    fun updateAReductionOffer() {
        val (_, list) = openRecords()
        list.clickRow(1, R.id.btn_update_offer)
        val dialog = latestDialog()
        // A reduction bid shows its own prompt and starts at 0.
        assertTrue(dialog.texts().containsAll(listOf("确认以如下降价金额更新报价吗？", "0")))
        // Confirming the starting 0 is refused, because the smallest reduction is 1.
        dialog.tap("确认"); awaitToast("降价金额不能低于1元")
        // The reduction is capped at 90.0, so 91 is refused.
        dialog.enter("91", "确认"); awaitToast("降价金额不能超过90.0元")
        dialog.enter("8", "确认")
        // A reduction of 8 shows an own offer of 82.0, that is 90.0 − 8, so the record's base
        // price equals the 90.0 cap.
        waitFor { list.row(1).contains("当前我的报价：82.0元/吨") }
        // The stored reduction is a decimal string, 8.0.
        assertEquals("8.0", offer("f2", "reduceAmount"))
    }
}
