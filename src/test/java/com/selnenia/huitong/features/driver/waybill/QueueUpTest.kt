/*
 * Tests queueing for plant entry, reached from the in-progress detail of waybill w2. queue() reads
 * the backend's queue entry for w2 as a plain string map, or null when there is none, so each step
 * is checked against stored state after its toast. Applying takes a fixed order of calls. The
 * first submit opens a rules dialog. The clock must run past the reading period before 同意 counts.
 * Only the second submit sends the application. The first test then changes the queue phone and
 * cancels. The second test seeds a passed queue before the page opens and checks that the unload
 * type shown is the one sent.
 */
package com.selnenia.huitong.features.driver.waybill

import android.widget.EditText
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.features.driver.waybill.ui.QueueUpActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity
import com.selnenia.huitong.idle
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.pick
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.settle

/** D12: queueing for plant entry from the in-progress detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QueueUpTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Flattens each JSON value to its content string, so a number and a string compare alike:
     * JsonPrimitive(2) and "2" both become "2".
     */
    private fun queue() = backend.settle.queues["w2"]?.mapValues { it.value.jsonPrimitive.content }

    /** Apply after reading the rules for 30 s, change the queue phone, cancel; the stand-in keeps the queue. */
    @Test
    fun applyChangePhoneAndCancel() {
        waybillsTab(backend).tapRow("w2")
        val detail = nextOf<WaybillDetailInProgressActivity>()
        // The queue button only shows once the detail has loaded w2, so clicking earlier would hit
        // a hidden view.
        waitFor { detail.findViewById<android.view.View>(R.id.btn_queue_up).isShown }
        detail.click(R.id.btn_queue_up)
        val page = nextOf<QueueUpActivity>()
        settle(500)
        val phone = page.findViewById<EditText>(R.id.et_phone)
        // The phone field is already filled with 13800000088 before any typing, and that number is
        // what gets sent below.
        assertEquals("13800000088", phone.text.toString())
        assertTrue(page.visibleTexts().containsAll(listOf("排队进厂", "排队手机号", "卸货方式", "申请排队")))
        page.findViewById<android.view.View>(R.id.tv_unload_type).performClick()
        settle(200)
        // pick(1) chooses the second unload type, which is stored as unloadType "1".
        pick(1)

        // This first submit only opens the rules dialog; nothing is sent, as the null queue after
        // agreeing confirms.
        page.click(R.id.btn_submit)
        val rules = page.supportFragmentManager.findFragmentByTag("DisclaimerDialogFragment") as androidx.fragment.app.DialogFragment
        // The agree button's text is only checked by its prefix 同意（, not by its full text.
        assertTrue("排队入场规范" in rules.dialog!!.texts() && rules.dialog!!.texts().any { it.startsWith("同意（") })
        // Advances 31 s, one past the 30 s reading period, so the dialog reports that reading is
        // done.
        idle(31_000)
        awaitToast("阅读完成，请继续操作！")
        rules.dialog!!.tap("同意")
        // Agreeing only closes the rules; no queue exists until the next submit.
        assertNull(queue())
        page.click(R.id.btn_submit)
        awaitToast("申请排队成功")
        // The status line joins queue number 2 with one car ahead, matching queueNumber and
        // displayText in the stored entry.
        waitFor { "排队中,当前排队序号：2\n前方还有1辆车" in page.visibleTexts() }
        // Status "0" is the 排队中 state shown above, the phone is the prefilled one, and unloadType
        // "1" comes from the second choice.
        assertEquals(mapOf("status" to "0", "queueNumber" to "2", "phone" to "13800000088", "displayText" to "前方还有1辆车", "unloadType" to "1"), queue())

        // The phone is checked in order: empty is refused, then a 7-digit number fails the format
        // check, and only an 11-digit number is saved.
        phone.setText("")
        page.click(R.id.btn_modify_queue_phone)
        awaitToast("请填写排队手机号")
        phone.setText("1390000")
        page.click(R.id.btn_modify_queue_phone)
        awaitToast("手机号格式不正确")
        phone.setText("13900000001")
        page.click(R.id.btn_modify_queue_phone)
        awaitToast("修改排队手机号成功")
        assertEquals("13900000001", queue()!!["phone"])

        // Cancelling asks for confirmation first; nothing is removed until 确认取消 is tapped.
        page.click(R.id.btn_cancel_queue)
        assertTrue("确认取消排队吗？" in latestDialog().texts())
        latestDialog().tap("确认取消")
        awaitToast("取消排队成功")
        // Cancelling removes the whole entry, not just its status, and the page then hides its
        // status line and cancel button.
        assertNull(queue())
        waitFor { !page.findViewById<android.view.View>(R.id.tv_status).isShown }
        assertFalse(page.findViewById<android.view.View>(R.id.btn_cancel_queue).isShown)
    }

    /** A driver whose turn passed applies again: the unload type the page shows, 机械, is the one sent. */
    @Test
    fun aPassedQueueIsAppliedForAgainWithTheShownUnloadType() {
        // Seeds w2 with status 3, a passed turn, and unloadType 1 before the page opens, so the
        // page loads them. The values are JsonPrimitive because the queue map holds JSON values.
        backend.settle.queues["w2"] = mutableMapOf("status" to JsonPrimitive(3), "queueNumber" to JsonPrimitive(1),
            "phone" to JsonPrimitive("13800000088"), "displayText" to JsonPrimitive(""), "unloadType" to JsonPrimitive(1))
        waybillsTab(backend).tapRow("w2")
        val detail = nextOf<WaybillDetailInProgressActivity>()
        waitFor { detail.findViewById<android.view.View>(R.id.btn_queue_up).isShown }
        detail.click(R.id.btn_queue_up)
        val page = nextOf<QueueUpActivity>()
        // 机械 is how the seeded unloadType 1 is shown; waiting for it proves the page took the type
        // from the passed queue.
        waitFor { "机械" in page.visibleTexts() }

        page.click(R.id.btn_submit)
        // The same 31 s wait is needed again before 同意 is accepted; a passed queue does not skip
        // the rules.
        idle(31_000)
        (page.supportFragmentManager.findFragmentByTag("DisclaimerDialogFragment") as androidx.fragment.app.DialogFragment).dialog!!.tap("同意")
        page.click(R.id.btn_submit)
        awaitToast("申请排队成功")
        // The unload type was never changed on this page, so the sent value must be the seeded 1.
        assertEquals("1", queue()!!["unloadType"])
    }
}
