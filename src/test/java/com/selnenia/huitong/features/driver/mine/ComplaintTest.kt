/*
 * Opens the driver score and the complaint screens from the Mine tab against BackendStandIn, whose
 * wallet holds the seeded complaints. The score test reads each label and its grade as
 * neighbouring visible texts. The send test walks the form's required fields in order and checks
 * the complaint the backend stores. The history test reads the three seeded rows, opens one row's
 * detail, rates that complaint in a dialog and waits for the list to refresh with the rating.
 */
package com.selnenia.huitong.features.driver.mine

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.back
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryActivity
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreHistoryDetailActivity
import com.selnenia.huitong.features.driver.mine.ui.CustomerEngageCoreSendActivity
import com.selnenia.huitong.features.driver.mine.ui.DriverGradeActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.next
import com.selnenia.huitong.pick
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.wallet

/** E10: Home › 我的 › 司机评分; E11, E12: 投诉与建议. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComplaintTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /**
     * First complaint whose id matches; throws NoSuchElementException when none does.
     */
    private fun complaint(id: String) = backend.wallet.complaints.first { it["id"]!!.jsonPrimitive.content == id }

    /** E10: each grade beside its label. */
    @Test
    fun theDriverScoreShowsEachGrade() {
        val grade = openFromMine(backend, "司机评分") as DriverGradeActivity
        // The overall score appearing means the grades have loaded.
        waitFor { "91.5" in grade.visibleTexts() }
        // The string splits into label/value pairs, such as (服务态度, 9.2), and each value must be
        // the text right after its label.
        val texts = grade.visibleTexts()
        "客户投诉评分 9.5 培训评分 10.0 履约评分 9.8 车辆整洁度 8.7 按时装货 8.5 装货沟通 9.0 按时卸货 8.8 卸货沟通 9.1 货物安全 9.6 服务态度 9.2 综合评分 91.5"
            .split(' ').chunked(2).forEach { (label, value) -> assertEquals(label, value, texts[texts.indexOf(label) + 1]) }
    }

    /** E11: type, object and content are required, in that order; the complaint is stored and the page closes. */
    @Test
    fun aComplaintIsSent() {
        val core = openFromMine(backend, "投诉与建议")
        core.tap("发起投诉、建议与咨询")
        val send = next(core) as CustomerEngageCoreSendActivity
        assertEquals("请选择投诉类型", toastOf { send.tap("提交") })
        // pick(0) and pick(1) choose the first type and the second object; they are stored as "1"
        // and "2" below.
        send.tap("类型"); pick(0)
        assertEquals("请选择投诉对象", toastOf { send.tap("提交") })
        send.tap("对象"); pick(1)
        assertEquals("请输入投诉内容", toastOf { send.tap("提交") })
        send.type(R.id.et_content, "卸货点不给卸车")
        // The chosen type and object show as 投诉 and 货主.
        assertTrue(send.visibleTexts().containsAll(listOf("投诉", "货主")))
        assertEquals("操作成功", toastOf { send.tap("提交") })
        waitFor { send.isFinishing }
        val stored = backend.wallet.complaints.last()
        // The stored complaint holds type 1, subject 2, the typed content and dealStatus "1".
        assertEquals(listOf("1", "2", "卸货点不给卸车", "1"),
            listOf("complainType", "feedSubject", "complainContent", "dealStatus").map { stored[it]!!.jsonPrimitive.content })
    }

    /** E12: the history, a row's detail (passed as a Parcelable), and rating a handled complaint. */
    @Test
    fun theHistoryShowsDetailsAndRatesTheHandling() {
        val core = openFromMine(backend, "投诉与建议")
        core.tap("历史记录")
        val history = next(core) as CustomerEngageCoreHistoryActivity
        var rows = history.rows(R.id.rv_history, 3)
        // Rows come newest first.
        assertEquals(listOf("TS2026010003", "TS2026010002", "TS2026010001"), rows.map { it.findViewById<TextView>(R.id.tv_complain_no).text })
        assertEquals(listOf("待处理", "已处理", "已处理"), rows.map { it.findViewById<TextView>(R.id.tv_status).text })
        // Only the third row, handled and not yet rated, shows the rating button.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.ll_button).visibility })

        // The detail screen receives that row's complaint, shown with its handler and reply.
        rows[2].findViewById<View>(R.id.ll_detail).performClick()
        val detail = next(history) as CustomerEngageCoreHistoryDetailActivity
        assertTrue(detail.visibleTexts().containsAll(listOf("投诉", "货主", "装货等待超过6小时", "客服小王", "已与货主沟通，后续安排优先装货")))
        detail.back()

        rows[2].findViewById<View>(R.id.btn_evaluate).performClick()
        val dialog = latestDialog()
        assertTrue(dialog.texts().containsAll(listOf("满意度评价", "非常满意")))
        // Setting the rating to 4 switches the dialog's label to 满意.
        dialog.findViewById<RatingBar>(R.id.srb_evaluate).rating = 4f
        assertTrue("满意" in dialog.texts())
        assertEquals("评价成功", toastOf { dialog.tap("提交") })
        // The backend stores degreeOfSatisfaction "1" for cp1.
        assertEquals("1", complaint("cp1")["degreeOfSatisfaction"]!!.jsonPrimitive.content)
        // the list refreshes: the rating shows in place of the button
        waitFor { history.rows(R.id.rv_history, 3)[2].findViewById<View>(R.id.ll_button).visibility == View.GONE }
        settle(200)
        assertEquals("非常满意", history.rows(R.id.rv_history, 3)[2].findViewById<TextView>(R.id.tv_degree_content).text)
    }
}
