package com.selnenia.huitong.features.driver.waybill

import android.content.ClipboardManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.waybill.ui.EvaluationActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailEndedActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment
import com.selnenia.huitong.features.driver.waybill.ui.WaybillSearchActivity
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Status
import com.selnenia.huitong.inFragment
import com.selnenia.huitong.last
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.recreated
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.settle
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** D1 lists, D2 search, D4 accept and D5 cancel from the list, D11 the fee sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WaybillListTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    private fun nos(vararg n: Int) = n.map { "YD2026120$it" }

    /** D1: the six tabs list their statuses; row buttons follow the status; the settle badge; copying a number. */
    @Test
    fun tabsRowsAndCopy() {
        val home = openWaybills(backend)
        assertTrue(home.visibleTexts().containsAll(listOf("全部", "待接单", "装货中", "运输中", "已完成", "已取消")))
        val all = home.list(Status.ALL)
        assertEquals(nos(1, 2, 3, 4, 5, 6, 7, 8), all.waybillNos)
        assertEquals(listOf(listOf("取消接单", "去接单"), listOf("申请违约", "去发货"), listOf("确认交货"), listOf("费用明细", "评价"),
            listOf("费用明细", "评价详情"), listOf("费用明细", "评价"), emptyList(), listOf("费用明细", "评价")), (0..7).map { all.buttons(it) })
        val settled = all.apply { buttons(4) }.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_settle_status)
        assertTrue(settled.isShown && settled.text == "已结算")
        mapOf(Status.PENDING_ORDER_RECEIPT to nos(1), Status.LOADING to nos(2), Status.IN_TRANSIT to nos(3),
            Status.COMPLETED to nos(4, 5, 6, 8), Status.CANCELLED to nos(7)).forEach { (status, expected) ->
            assertEquals(expected, home.list(status).apply { awaitRows(expected.size) }.waybillNos)
        }
        all.clickRow(0, R.id.tv_copy)
        awaitToast("运单号已复制")
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("YD20261201", clip.getItemAt(0).text)
        // a rotation rebuilds the tab's pages from their saved state, and the list loads again
        val rotated = home.recreated() as HomeActivity
        rotated.tap("运单")
        assertEquals(nos(1, 2, 3, 4, 5, 6, 7, 8), rotated.list(Status.ALL).apply { awaitRows(8) }.waybillNos)
    }

    /** D4: 去接单 accepts; the tab switches to 装货中, which lists it; a stale row's accept shows the backend's message. */
    @Test
    fun acceptFromTheList() {
        val home = openWaybills(backend)
        home.list(Status.ALL).clickRow(0, R.id.btn2)
        waitFor { backend.field("w1", "status") == "1" }
        waitFor { home.findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 2 }
        waitFor { home.list(Status.LOADING).waybillNos == nos(1, 2) }
        home.list(Status.PENDING_ORDER_RECEIPT).clickRow(0, R.id.btn2) // not refreshed: still shows w1 as 待接单
        awaitToast("运单状态已变更")
    }

    /** D5: 取消接单 asks first; confirming declines the waybill (已取消) and the list reloads. */
    @Test
    fun cancelAcceptance() {
        val home = openWaybills(backend)
        val all = home.list(Status.ALL)
        all.clickRow(0, R.id.btn1)
        val dialog = latestDialog()
        assertTrue(dialog.texts().containsAll(listOf("温馨提示", "确认取消承接本运单吗？", "确认取消", "暂不取消")))
        dialog.tap("确认取消")
        waitFor { backend.field("w1", "status") == "6" }
        waitFor { all.buttons(0).isEmpty() }
    }

    /** D11: the fee sheet shows the number, what remains receivable, income and expense rows; zero amounts are left out. */
    @Test
    fun feeSheet() {
        val home = openWaybills(backend)
        home.list(Status.ALL).clickRow(3, R.id.btn1)
        val list = home.page(Status.ALL)
        lateinit var sheet: DialogFragment
        waitFor { (list.childFragmentManager.findFragmentByTag("WaybillFeeBottomDialog") as? DialogFragment)?.also { sheet = it }?.dialog != null }
        val root = sheet.dialog!!.window!!.decorView
        root.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(5)
        settle(300)
        assertEquals(listOf("收入", "运费", "3888.0", "装卸补贴", "100.0", "支出", "信息费", "50.0", "3938.0", "YD20261204"), root.texts())
    }

    /** D2: the search box opens the search (its settle panel closed); an empty number is refused; a found 已确认 row opens its detail and rating. */
    @Test
    fun searchByNumber() {
        val home = openWaybills(backend)
        home.inFragment<WaybillFragment>(R.id.et_search).performClick()
        val search = nextOf<WaybillSearchActivity>()
        assertFalse(search.findViewById<View>(R.id.cl_settle_dialog).isShown)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitToast("运单号不能为空")
        box.setText("1208")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rows = search.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.waybillNos == nos(8) }
        assertEquals("1208", backend.last("/trans/findPage").params["transportNo"])
        assertEquals(listOf("费用明细", "评价"), rows.buttons(0))
        rows.clickRow(0)
        assertEquals("w8", started<WaybillDetailEndedActivity>().getStringExtra("waybillId"))
        rows.clickRow(0, R.id.btn2)
        val rate = started<EvaluationActivity>()
        assertEquals("w8" to false, rate.getStringExtra("waybillId") to rate.getBooleanExtra("rated", true))
        assertFalse(search.isFinishing)
    }
}
