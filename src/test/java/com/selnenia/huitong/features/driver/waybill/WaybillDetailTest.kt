/*
 * Tests the two waybill detail screens. A 待接单 row opens the in-progress detail, which links to the
 * specification list and can accept the waybill. A 已交货 or 已取消 row opens the ended detail, which
 * lists its sections in a RecyclerView. One section holds a nested RecyclerView of invoice images
 * that open the image preview. Each test waits for the content to load (a number, or a row count)
 * before checking visible texts.
 */
package com.selnenia.huitong.features.driver.waybill

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.awaitRows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.common.user.ui.ImagePreviewActivity
import com.selnenia.huitong.features.driver.order.ui.SpecificationDetailsActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailEndedActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Status
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.settle
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** D3 the waybill details, C9 their specifications, D4 accepting from the detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class WaybillDetailTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /** D3, C9, D4: a 待接单 row opens the in-progress detail; its specifications; 去接单 accepts and closes it. */
    @Test
    fun inProgressDetail() {
        val home = openWaybills(backend)
        // Row 0 of the 全部 list is w1, the 待接单 waybill accepted at the end of this test.
        home.list(Status.ALL).clickRow(0)
        val detail = nextOf<WaybillDetailInProgressActivity>()
        waitFor { detail.text(R.id.tv_waybill_no) == "运单编号：YD20261201" }
        settle(300)
        assertTrue(detail.visibleTexts().containsAll(listOf("运单详情", "待接单", "客户名称：华北能源贸易有限公司", "货物名称：煤炭",
            "货物类型：矿产", "货物数量：32.5吨", "120.0元/吨", "请提前一小时联系发货人", "规格明细", "去接单")))
        // Both the vehicle and the payee lines must be hidden while the waybill is not yet
        // accepted.
        assertFalse(detail.findViewById<View>(R.id.tv_vehicle).isShown || detail.findViewById<View>(R.id.tv_payee).isShown)
        detail.click(R.id.tv_spec)
        val specs = nextOf<SpecificationDetailsActivity>()
        // Two specification rows are expected, 块煤 and 末煤, before their texts are checked.
        specs.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(2)
        settle(300)
        assertTrue(specs.visibleTexts().containsAll(listOf("规格详情", "块煤 25-50mm", "一号煤场", "坑口价", "620元/吨", "末煤 0-13mm")))
        // Accepting sets w1's status to "1" and closes the detail.
        detail.click(R.id.btn_submit)
        awaitToast("接单成功")
        waitFor { detail.isFinishing }
        assertEquals("1", backend.field("w1", "status"))
    }

    /** D3: a 已交货 row opens the ended detail: its sections, fees and invoice images (to the preview); 已取消 shows the waybill only. */
    @Test
    fun endedDetail() {
        val home = openWaybills(backend)
        // Row 3 is the 已交货 waybill YD20261204 (w4).
        home.list(Status.ALL).clickRow(3)
        val detail = nextOf<WaybillDetailEndedActivity>()
        // The ended detail is built from ten section rows; the checks below wait until all of them
        // exist.
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView).apply { awaitRows(10) }
        settle(500)
        val shown = detail.visibleTexts()
        // The fees add up: 剩余应收 3938.0 = 运费 3888.0 + 装卸补贴 100.0 − 信息费 50.0.
        assertTrue(shown.containsAll(listOf("运单详情", "运单信息", "运单号", "YD20261204", "复制", "DD20261101004", "发货人", "王经理 13900000001",
            "流转记录", "派单时间", "发货时间", "交货时间", "费用详情", "收款人", "张三", "交货数量", "32.4吨", "运费", "3888.0元", "装卸补贴",
            "100.0元", "信息费", "-50.0元", "剩余应收", "3938.0元", "未结算", "发货单", "交货单")))
        // Fields the waybill lacks, such as 签收时间 and 油卡, must be left out rather than shown empty.
        assertFalse("签收时间" in shown || "油卡" in shown)
        // Adapter position 7 is the section with the invoice images; it holds its own RecyclerView
        // with two images.
        val images = rows.findViewHolderForAdapterPosition(7)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView).apply { awaitRows(2) }
        images.clickRow(1, R.id.iv_invoice)
        // The preview gets the full address: BuildConfig.BASE_URL, then /app/driv/, then the
        // stored file path.
        assertEquals(BuildConfig.BASE_URL + "/app/driv/file/YD20261204-load.jpg", started<ImagePreviewActivity>().getStringExtra("path"))

        // Row 6 is the 已取消 waybill YD20261207, whose ended detail has only two rows and shows just
        // its waybill information.
        home.list(Status.ALL).clickRow(6)
        val cancelled = nextOf<WaybillDetailEndedActivity>()
        cancelled.findViewById<RecyclerView>(R.id.recyclerView).awaitRows(2)
        assertTrue(cancelled.window.decorView.texts().containsAll(listOf("运单信息", "YD20261207")))
    }
}
