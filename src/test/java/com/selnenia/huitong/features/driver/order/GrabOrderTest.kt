/*
 * Covers grabbing an order and bidding on one, from a list row's grab button and from the order
 * detail, plus the grab-area web page. A grab opens a confirm panel inside the 抢单 tab or the
 * detail, prefilled with the remaining quantity, the fee and the driver's default vehicle.
 * Confirming a fixed-price order creates a waybill and switches home to tab 1, while confirming a
 * bidding order records an offer and opens the bidding records. The price stepper is driven with
 * tap because it reacts to touch events, and its bounds and its step of 1 are asserted. Each
 * outcome is checked both on screen and in the backend's waybills or offers.
 */
package com.selnenia.huitong.features.driver.order

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.order.ui.GrabOrderRecordActivity
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.pick
import com.selnenia.huitong.returnResult
import com.selnenia.huitong.startOf
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.view
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonPrimitive
import server.BackendStandIn
import server.orderData
import server.waybills

/** C6-C8: an order's grab area, grabbing or bidding from the list and from the order's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrabOrderTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Waits for ten rows before returning the list, so the row positions used by clickRow exist.
     */
    private fun list(home: Activity) = home.findViewById<RecyclerView>(R.id.recyclerView).apply { awaitRows(10) }

    @Test
    fun grabAreaOpensTheWebPage() {
        val home = openHome(backend)
        // The row's location view opens a web page; the title and a url carrying the order id
        // travel as intent extras.
        list(home).clickRow(0, R.id.location)
        val intent = started<WebViewActivity>()
        assertEquals("抢单范围", intent.getStringExtra("title"))
        assertEquals("https://app.example/driver/grabOrderArea.html?orderId=o1", intent.getStringExtra("url"))
    }

    @Test
    fun grabFromTheListBecomesAWaybill() {
        val home = openHome(backend)
        val tab = home.grabOrders
        list(home).clickRow(0, R.id.btn_grab_order)
        // The confirm panel appears only after its data has loaded, hence the wait.
        waitFor { tab.view(R.id.btn_confirm).isShown }
        // Both remaining quantities have two decimals and are joined by a full-width space.
        assertEquals("剩余可接：300.00吨　剩余可抢：300.00吨", tab.text(R.id.tv_remain_num))
        assertEquals("120.0元", tab.text(R.id.tv_trans_fee))
        assertEquals("晋A12345", tab.text(R.id.tv_vehicle))
        // The preselected vehicle is the default one, marked by rb_default.
        assertTrue(tab.view(R.id.rb_default).isShown)
        assertEquals("确认抢单", tab.text(R.id.btn_confirm))
        tab.click(R.id.btn_confirm)
        awaitToast("抢单成功")
        // A successful grab switches home to tab 1.
        waitFor { home.currentTab == 1 }
        val waybill = backend.waybills.first()
        // The new waybill ties the order, status "0" and the vehicle used.
        assertEquals(listOf("o1", "0", "v1"), listOf("orderId", "status", "vehicleId").map { waybill[it]!!.jsonPrimitive.content })
        // The order's grabNum becomes 30.0 after the grab.
        assertEquals(30.0, backend.orderData.orders.first()["grabNum"]!!.jsonPrimitive.double, 0.0)
    }

    @Test
    fun bidFromTheListOpensBiddingRecords() {
        val home = openHome(backend)
        val tab = home.grabOrders
        list(home).clickRow(5, R.id.btn_grab_order) // DD20260101006, a bidding order
        waitFor { tab.view(R.id.btn_confirm).isShown }
        assertEquals("确认竞价", tab.text(R.id.btn_confirm))
        // A bid starts at the order's price, 100.0, and one tap on minus lowers it by 1, to 99.0.
        assertEquals("100.0", tab.text(R.id.tv_trans_fee2))
        tap(tab.view(R.id.iv_minus))
        assertEquals("99.0", tab.text(R.id.tv_trans_fee2))
        tab.click(R.id.v_vehicle_select)
        assertTrue(latestDialog().texts().contains("请选择车辆"))
        // Index 1 picks the second vehicle, which is not the default, so the default marker is
        // hidden.
        pick(1)
        assertEquals("晋A67890", tab.text(R.id.tv_vehicle))
        assertFalse(tab.view(R.id.rb_default).isShown)
        tab.click(R.id.btn_confirm)
        awaitToast("抢单议价中，预计30分钟后告知您结果，请耐心等待")
        // A bid leads to the bidding records instead of the waybill tab.
        nextOf<GrabOrderRecordActivity>()
        val offer = backend.orderData.offers.first()
        // The offer stores the picked vehicle and the stepped price.
        assertEquals(listOf("o6", "v2", "99.0"), listOf("orderId", "vehicleId", "offerPrice").map { offer[it]!!.jsonPrimitive.content })
    }

    @Test
    fun driverWithoutVehicleCannotGrab() {
        // This driver has no vehicle, so fetching the vehicle list fails and the confirm panel
        // never opens.
        addDriver(backend, "u9")
        val home = openHome(backend, "u9")
        list(home).clickRow(0, R.id.btn_grab_order)
        awaitToast("车辆列表获取失败")
        assertFalse(home.grabOrders.view(R.id.btn_confirm).isShown)
    }

    @Test
    fun grabFromTheOrderDetail() {
        val home = openHome(backend)
        // Clicking the row body opens the detail; startOf returns both the intent and the
        // activity, so the detail's result can be delivered back to home.
        list(home).clickRow(0)
        val (intent, detail) = startOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101001" }
        assertEquals(listOf("客户名称：华北钢铁贸易有限公司", "货物名称：螺纹钢", "车型：重型普通货车", "订单来源：平台发布"),
            listOf(R.id.tv_customer_name, R.id.tv_goods_name, R.id.tv_vehicle_type, R.id.tv_order_source).map { detail.text(it) })
        detail.click(R.id.btn_grab_order)
        waitFor { detail.findViewById<android.view.View>(R.id.btn_confirm).isShown }
        detail.click(R.id.btn_confirm)
        awaitToast("抢单成功")
        // The detail finishes itself; returnResult hands its result to home, which then switches
        // to tab 1.
        assertTrue(detail.isFinishing)
        returnResult(home, intent, detail)
        waitFor { home.currentTab == 1 }
        assertEquals("o1", backend.waybills.first()["orderId"]!!.jsonPrimitive.content)
    }

    @Test
    fun steelOrderBidFromTheDetailWithinItsBounds() {
        val home = openHome(backend)
        list(home).clickRow(3) // DD20260101004, a steel order
        val detail = nextOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101004" }
        detail.click(R.id.btn_grab_order)
        // For a steel order the grab first shows the specification dialog, found by its fragment
        // tag; the confirm panel stays hidden until the dialog is accepted.
        val specs = detail.supportFragmentManager.findFragmentByTag("SpecificationListDialog") as DialogFragment
        waitFor { specs.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        assertFalse(detail.findViewById<android.view.View>(R.id.btn_confirm).isShown)
        specs.requireView().findViewById<android.view.View>(R.id.btn_accept).performClick()
        waitFor { detail.findViewById<android.view.View>(R.id.btn_confirm).isShown }
        // The start price of 200.0 is also the cap: plus is refused with a toast, and minus gives
        // 199.0.
        assertEquals("200.0", detail.text(R.id.tv_trans_fee2))
        tap(detail.findViewById(R.id.iv_add))
        awaitToast("价格不能超过200.0元")
        tap(detail.findViewById(R.id.iv_minus))
        assertEquals("199.0", detail.text(R.id.tv_trans_fee2))
        detail.click(R.id.btn_confirm)
        awaitToast("抢单议价中，预计30分钟后告知您结果，请耐心等待")
        assertTrue(detail.isFinishing)
        nextOf<GrabOrderRecordActivity>()
        // The offer is stored at the stepped price, 199.0.
        assertEquals(199.0, backend.orderData.offers.first()["offerPrice"]!!.jsonPrimitive.double, 0.0)
    }

    @Test
    fun reductionBidCannotGoBelowOne() {
        val home = openHome(backend)
        list(home).clickRow(2) // DD20260101003, bidding by price reduction
        val detail = nextOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101003" }
        detail.click(R.id.btn_grab_order)
        waitFor { detail.findViewById<android.view.View>(R.id.btn_confirm).isShown }
        // A reduction bid labels the stepper 降价金额： and starts at 0.
        assertEquals("降价金额：", detail.text(R.id.tv_trans_fee_label))
        assertEquals("0", detail.text(R.id.tv_trans_fee2))
        tap(detail.findViewById(R.id.iv_minus))
        // Minus from 0 is refused; one plus then gives 1, the smallest reduction accepted.
        awaitToast("价格不能小于1元")
        tap(detail.findViewById(R.id.iv_add))
        detail.click(R.id.btn_confirm)
        awaitToast("抢单议价中，预计30分钟后告知您结果，请耐心等待")
        // The stored reduction is 1.0.
        assertEquals(1.0, backend.orderData.offers.first()["reduceAmount"]!!.jsonPrimitive.double, 0.0)
    }
}
