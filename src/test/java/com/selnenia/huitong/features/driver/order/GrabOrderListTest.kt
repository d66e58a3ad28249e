/*
 * Drives the 抢单 tab of the home screen under Robolectric against an in-process backend, and checks
 * both what the list shows and which query parameters reach /order/findOrderOfferList. Each test
 * opens home and waits for the first page of ten orders, then acts through the views: load-more
 * and refresh, the left and right radio buttons that switch between all lines and subscribed
 * lines, the place and vehicle-type pickers, the search panel and a row's copy icon. lastListCall
 * reads the latest recorded request, so an assertion on it must follow a wait that makes sure the
 * matching request was sent.
 */
package com.selnenia.huitong.features.driver.order

import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity
import com.selnenia.huitong.last
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.openHome
import com.selnenia.huitong.pick
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.view
import com.selnenia.huitong.visibleTexts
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
import server.BackendStandIn

/** C1-C5: Home › 抢单, its two lists, filters, search and copying an order number. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GrabOrderListTest {
    /**
     * JUnit builds one instance per test method, so each test gets its own started backend, and
     * seed changes such as added drivers stay within that test.
     */
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Parameters of the most recent request to path, by default the order list endpoint; pageNum,
     * the filter codes and the search fields are all read from here as strings.
     */
    private fun lastListCall(path: String = "/order/findOrderOfferList") = backend.last(path).params

    @Test
    fun allLinesPageByPage() {
        val home = openHome(backend)
        val tab = home.grabOrders
        val list = tab.view(R.id.recyclerView) as RecyclerView
        // Waiting on the count also waits for the refresh layout to return to RefreshState.None,
        // so the load that brought the rows has ended.
        tab.awaitOrders(count = 10)
        assertTrue(home.visibleTexts().containsAll(listOf("订单号：DD20260101001", "客户名称：华北钢铁贸易有限公司", "去抢单")))
        // With the default login the driver is real-name authenticated, so the auth banner stays
        // hidden.
        assertFalse(tab.view(R.id.cl_auth).isShown)
        (tab.view(R.id.refreshLayout) as SmartRefreshLayout).autoLoadMore()
        // Load-more appends the second page, which holds the last two orders: the list grows from
        // 10 to 12 and ends with the twelfth order.
        tab.awaitOrders(count = 12)
        assertEquals("DD20260101012", tab.orderNos.last())
        assertEquals("2", lastListCall()["pageNum"])
        (tab.view(R.id.refreshLayout) as SmartRefreshLayout).autoRefresh()
        // Refresh goes back to page 1 and replaces the list instead of appending, so it shrinks to
        // ten again.
        tab.awaitOrders(count = 10)
        assertEquals("1", lastListCall()["pageNum"])
    }

    @Test
    fun driverWithoutRealNameGetsTheAuthBanner() {
        // realName = false seeds this driver with realNameStatus "0".
        addDriver(backend, "u9", realName = false)
        val home = openHome(backend, "u9")
        val tab = home.grabOrders
        // The banner appears only once the auth status has loaded, hence the wait instead of an
        // immediate check.
        waitFor { tab.view(R.id.cl_auth).isShown }
        // Pull-to-refresh is disabled while the banner is shown.
        assertFalse(tab.view(R.id.refreshLayout).isEnabled)
        // For an unauthenticated driver, both the subscribed-lines tab and the banner's button
        // start identity authentication.
        tab.click(R.id.rb_right)
        started<IdentityAuthActivity>()
        tab.click(R.id.btn_auth)
        started<IdentityAuthActivity>()
    }

    @Test
    fun subscribedLinesList() {
        val tab = openHome(backend).grabOrders
        tab.awaitOrders(count = 10)
        tab.click(R.id.rb_right)
        // awaitOrders with order numbers compares the whole list, so the subscribed list must hold
        // exactly these two, in this order.
        tab.awaitOrders("DD20260101001", "DD20260101007")
        // In subscribed mode the line-management entry replaces the start-place filter.
        assertTrue(tab.view(R.id.cl_manage_lines).isShown)
        assertFalse(tab.view(R.id.cl_start_place).isShown)
        tab.click(R.id.rb_left)
        tab.awaitOrders(count = 10)
    }

    @Test
    fun filterByPlacesAndVehicleType() {
        val home = openHome(backend)
        val tab = home.grabOrders
        tab.awaitOrders(count = 10)
        tab.click(R.id.cl_start_place)
        assertTrue(latestDialog().texts().contains("请选择起运地"))
        // pick takes one index per picker column, from the first column on.
        pick(1, 0, 1) // 河北省 石家庄市 长安区 (不限 comes first)
        tab.awaitOrders("DD20260101001", "DD20260101007")
        // The label joins province, city and county with no separators.
        assertEquals("河北省石家庄市长安区", tab.text(R.id.tv_start_place))
        // The county goes out as its area code; here the picked county is 130102.
        assertEquals("130102", lastListCall()["startCountyCode"])
        tab.click(R.id.cl_vehicle_type)
        assertTrue(latestDialog().texts().contains("选择车型"))
        pick(4) // 重型平板货车
        // Filters combine: adding the vehicle type narrows the two orders to one.
        tab.awaitOrders("DD20260101007")
        assertEquals("重型平板货车", tab.text(R.id.tv_vehicle_type))
        tab.click(R.id.iv_start_place) // a set filter's icon clears it
        // A cleared filter is still sent, as an empty string; waiting for that request makes sure
        // the list below comes from the cleared query.
        waitFor { lastListCall()["startProvinceCode"] == "" }
        // The vehicle-type filter still applies, so the same single order remains.
        tab.awaitOrders("DD20260101007")
        // With no place set, the label falls back to its placeholder.
        assertEquals("出发地", tab.text(R.id.tv_start_place))
        tab.click(R.id.iv_vehicle_type)
        // With both filters cleared, the full first page of ten returns.
        tab.awaitOrders(count = 10)
    }

    @Test
    fun searchByOrderNoCustomerOrGoods() {
        val tab = openHome(backend).grabOrders
        tab.awaitOrders(count = 10)
        tab.click(R.id.iv_search)
        assertTrue(tab.view(R.id.et_order_number).isShown)
        (tab.view(R.id.et_order_number) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitToast("订单号不能为空")
        (tab.view(R.id.et_goods_name) as EditText).apply { setText("钢管"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        tab.awaitOrders("DD20260101007")
        assertFalse(tab.view(R.id.et_goods_name).isShown)
        tab.click(R.id.iv_search)
        // Reset clears the fields, toasts and reloads the unfiltered list.
        tab.click(R.id.rb_reset)
        awaitToast("已重置搜索条件")
        tab.awaitOrders(count = 10)
        tab.click(R.id.rb_search)
        // The panel's search button with every field empty is refused.
        awaitToast("搜索条件不能为空")
        (tab.view(R.id.et_customer_name) as EditText).setText("冀中建材")
        tab.click(R.id.rb_search)
        tab.awaitOrders("DD20260101003", "DD20260101012")
        // The customer name is sent unchanged as customerName.
        assertEquals("冀中建材", lastListCall()["customerName"])
    }

    @Test
    fun copyOrderNumber() {
        val home = openHome(backend)
        val list = home.grabOrders.view(R.id.recyclerView) as RecyclerView
        list.awaitRows(10)
        // Clicks the copy icon inside the first row; clicking the row itself would open the order
        // detail instead.
        list.clickRow(0, R.id.tv_copy)
        awaitToast("订单号已复制")
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the bare order number, without the 订单号： label that the row shows.
        assertEquals("DD20260101001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
