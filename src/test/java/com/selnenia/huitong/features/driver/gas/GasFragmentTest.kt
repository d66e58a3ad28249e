/*
 * Opens Home's gas tab through openGasTab with a fresh BackendStandIn and checks what it shows
 * against the backend's gas data for user u1. The tests change that data mid-test, first the
 * fuel-fund balance and then the charging URL. They check that the tab reads the balance again
 * when shown, and that charging opens the URL the backend gives or toasts without one. They also
 * check that the transaction records page ten rows at a time.
 */
package com.selnenia.huitong.features.driver.gas

import com.selnenia.huitong.BuildConfig
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selnenia.huitong.R
import com.selnenia.huitong.assertShows
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.gas.ui.TransactionRecordsActivity
import com.selnenia.huitong.last
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.gas

/** Home › 油气电: the balances, the charging page and the fuel-fund records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasFragmentTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /** F1: the tab shows the fuel-fund and the electric balance the backend holds, and shows them again when it comes back. */
    @Test
    fun theTabShowsBothBalances() {
        val home = openGasTab(backend)
        // Waits for the balance to arrive before asserting the whole set.
        waitFor { "¥2600.00" in home.visibleTexts() }
        home.assertShows("¥2600.00", "加油金余额", "¥180.50", "充电余额", "充电", "收支明细")
        home.screenshot("gas-tab")
        // Changed in the backend only; switching to the waybill tab and back must fetch it again.
        backend.gas.funds["u1"]!!.balance = 1999.99
        home.tap("运单"); home.tap("油气电")
        waitFor { "¥1999.99" in home.visibleTexts() }
    }

    /** F2: 充电 opens the charging partner's page the backend gives in the web view; without one the driver is told. */
    @Test
    fun chargingOpensThePartnersPage() {
        val home = openGasTab(backend)
        home.tap("充电")
        val page = started<WebViewActivity>()
        assertEquals("充电", page.getStringExtra("title"))
        // The web view gets the charging URL for driver u1 under the build's BASE_URL.
        assertEquals("${BuildConfig.BASE_URL}/h5/elecCharge/login?driver=u1", page.getStringExtra("url"))

        // With an empty URL the tab toasts instead of opening a page.
        backend.gas.funds["u1"]!!.elecUrl = ""
        home.tap("充电")
        awaitToast("充电地址获取失败")
    }

    /** F3: 收支明细 lists the records newest first, ten a page, with sign, station or waybill, detail, time and balance. */
    @Test
    fun recordsArePaged() {
        val home = openGasTab(backend)
        home.tap("收支明细")
        val records = nextOf<TransactionRecordsActivity>()
        val list = records.findViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds ten rows; the texts asserted next come from them.
        list.awaitRows(10)
        records.assertShows("收支明细", "加油消费", "-400.00", "汇通能源长风街加油站", "0#柴油 55.55升",
            "2026-01-20 09:12:00", "余额：2600.00", "运单充值", "+1000.00", "运单：YD20261204")
        // autoLoadMore triggers the layout's load-more as a pull would, which asks for page 2.
        records.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        // Page 2 adds one row, making eleven.
        list.awaitRows(11)
        assertEquals("2", backend.last("/oil/funds/findOilTransactions").params["pageNum"])
    }
}
