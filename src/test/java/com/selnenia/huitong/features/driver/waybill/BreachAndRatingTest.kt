/*
 * Drives the driver's breach-of-contract and shipper-rating flows through the real screens under
 * Robolectric, on a tall 360×1600 dp screen so that whole forms are laid out. Each test opens the
 * waybills home and taps a button on a row of the 全部 list. It takes the activity that tap starts
 * with nextOf, then alternates clicks, expected toasts and waitFor polls. It ends by reading
 * backend.waybillData or backend.field to prove what was stored. Each test first drives the forms
 * through their validation steps, then submits, then reopens the same row to check the read-only
 * view. In the breach test, that view is also where the application is withdrawn.
 */
package com.selnenia.huitong.features.driver.waybill

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.features.driver.waybill.ui.DefaultApplicationActivity
import com.selnenia.huitong.features.driver.waybill.ui.EvaluationActivity
import com.selnenia.huitong.features.driver.waybill.vm.WaybillViewModel.Status
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.pick
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import com.xuexiang.xui.widget.progress.ratingbar.ScaleRatingBar
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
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
import server.ratingItems
import server.waybillData

/** D6 breach of contract (apply, view, withdraw) and D13 rating the shipper (rate, view). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class BreachAndRatingTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own freshly started
     * backend and never sees another test's breaches or ratings.
     */
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /** D6: 申请违约 needs a type and a description; the application is stored, then shown 审核中 and withdrawn. */
    @Test
    fun applyViewAndWithdrawABreach() {
        val home = openWaybills(backend)
        val all = home.list(Status.ALL)
        // Row 1 of the 全部 list is waybill w2, whose stored breach carries transportId "w2" below;
        // btn1 is the button that later reads 已申请违约.
        all.clickRow(1, R.id.btn1)
        val form = nextOf<DefaultApplicationActivity>()
        // Waiting for the waybill number shows the form has loaded its data, so the visible-text
        // check below does not run against an empty layout.
        waitFor { form.text(R.id.tv_waybill_no) == "YD20261202" }
        settle(300)
        assertTrue(form.visibleTexts().containsAll(listOf("违约申请", "DD20261101002", "煤炭", "矿产", "内蒙古自治区鄂尔多斯市", "天津市天津市",
            "华北能源贸易有限公司", "请选择", "提交")))
        // With nothing filled in, the type is checked before the description, so the first refusal
        // must name the type.
        form.click(R.id.btn_submit)
        awaitToast("请选择违约类型")
        form.click(R.id.tv_default_type)
        assertTrue(latestDialog().texts().containsAll(listOf("选择违约类型", "托运人取消运单")))
        // pick(1) takes the second entry of the type dialog; the next assertion shows it is 坏车,
        // and the backend stores it as breachOfContractType "2".
        pick(1)
        assertEquals("坏车", form.text(R.id.tv_default_type))
        form.click(R.id.btn_submit)
        awaitToast("请填写违约描述")
        form.findViewById<EditText>(R.id.et_default_desc).setText("车辆故障，无法装货")
        form.click(R.id.btn_submit)
        awaitToast("申请成功")
        waitFor { form.isFinishing }
        // single() fails both when nothing was stored and when a double submit stored two
        // applications.
        val breach = backend.waybillData.breaches.single()
        // Worked example: type 坏车 → "2", the description kept verbatim, status "1", which the view
        // below shows as 审核中.
        assertEquals(listOf("w2", "2", "车辆故障，无法装货", "1"),
            listOf("transportId", "breachOfContractType", "remark", "status").map { breach[it]!!.jsonPrimitive.content })

        // The row's first button turns into 已applied text only after the list reloads, so
        // reopening before that could open a fresh form instead of the stored application.
        waitFor { all.buttons(1).first() == "已申请违约" }
        all.clickRow(1, R.id.btn1)
        // The same activity opens again, now showing the existing application rather than an empty
        // form.
        val view = nextOf<DefaultApplicationActivity>()
        waitFor { view.text(R.id.tv_application_status) == "审核中" }
        settle(300)
        assertTrue(view.visibleTexts().containsAll(listOf("YD20261202", "坏车", "车辆故障，无法装货", "申请状态", "取消")))
        // assertFalse over an OR needs both parts false: the submit button must be hidden and the
        // description must be locked.
        assertFalse(view.findViewById<View>(R.id.btn_submit).isShown || view.findViewById<EditText>(R.id.et_default_desc).isEnabled)
        // In this mode btn_cancel (shown as 取消) withdraws the application instead of closing the
        // page.
        view.click(R.id.btn_cancel)
        awaitToast("取消违约申请成功")
        waitFor { view.isFinishing }
        // Withdrawal deletes the stored application and resets the waybill's apply field to "0",
        // so the row is back to its pre-breach state.
        assertTrue(backend.waybillData.breaches.isEmpty())
        assertEquals("0", backend.field("w2", "apply"))
    }

    /**
     * Walks the view tree depth-first and collects every ScaleRatingBar in layout order. A bar's
     * own children are not searched, and a leaf that is not a ViewGroup gives an empty list. The
     * order matters because the stars are later set and read by index.
     */
    private fun ratingBars(root: View): List<ScaleRatingBar> =
        if (root is ScaleRatingBar) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ratingBars(g.getChildAt(it)) } }.orEmpty()

    /** D13: 评价 needs all seven items; the rating is stored and shown read-only through 评价详情. */
    @Test
    fun rateTheShipperAndViewTheRating() {
        val home = openWaybills(backend)
        val all = home.list(Status.ALL)
        // Row 3 is w4, whose rating is read below under "w4"; btn2 is its 评价 button.
        all.clickRow(3, R.id.btn2)
        val page = nextOf<EvaluationActivity>()
        // Waiting for exactly seven bars makes sure every rating item is inflated before stars are
        // set by index.
        waitFor { ratingBars(page.window.decorView).size == 7 }
        settle(300)
        assertTrue(page.visibleTexts().containsAll(listOf("运单评价", "运单信息", "YD20261204", "评价货主", "装货便携性", "沟通时效", "提交")))
        // With no star set, submission must be refused as a whole, not saved in part.
        page.click(R.id.btn_submit)
        awaitToast("请评价所有的评价项")
        // One score per rating item, in ratingItems order; bar i gets stars[i], so the first bar
        // gets 5 and the second gets 4.
        val stars = listOf(5, 4, 3, 5, 4, 3, 5)
        ratingBars(page.window.decorView).forEachIndexed { i, bar -> bar.rating = stars[i].toFloat() }
        page.click(R.id.btn_submit)
        awaitToast("评价成功")
        waitFor { page.isFinishing }
        // Turns each ratingItems key into its stored int, so both the scores and their order are
        // compared; the !! fails if w4 has no rating or lacks an item.
        assertEquals(stars, ratingItems.map { backend.waybillData.ratings["w4"]!![it]!!.jsonPrimitive.int })
        // Saving a rating sets valuationForCustomer to "1", which is what turns the row's 评价 into
        // 评价详情.
        assertEquals("1", backend.field("w4", "valuationForCustomer"))

        // Row 3 must show 评价详情 before the tap, or the tap would open another blank rating form.
        waitFor { all.buttons(3) == listOf("费用明细", "评价详情") }
        all.clickRow(3, R.id.btn2)
        val rated = nextOf<EvaluationActivity>()
        // The reopened page must show the stored scores; a rating of 5.0 reads back as 5 via
        // toInt.
        waitFor { ratingBars(rated.window.decorView).map { it.rating.toInt() } == stars }
        settle(300)
        // isIndicator bars ignore touch, so every item of the detail view must be read-only.
        assertTrue(ratingBars(rated.window.decorView).all { it.isIndicator })
        // The scores 5, 4 and 3 appear here as their text labels, so the labels must be drawn
        // beside the bars.
        assertTrue(rated.visibleTexts().containsAll(listOf("非常满意", "满意", "良好")))
        assertFalse(rated.findViewById<View>(R.id.btn_submit).isShown)
    }
}
