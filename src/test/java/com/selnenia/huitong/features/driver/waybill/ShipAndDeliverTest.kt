/*
 * Tests shipping and delivery of in-progress waybills from both the list and the in-progress
 * detail. Shipping opens a settle panel where payee, card and unload type are chosen; confirming
 * it records them on the waybill. It then leads either to invoice upload or, when the waybill was
 * weighed at loading, to pound confirmation. Delivery takes the same two paths. Each test sets the
 * backend's flags with backend.store before opening a screen. Then it checks the stored fields,
 * requests counted by path, LocationOpenApi.calls and WaybillLocalStorage.reportWaybillId.
 * placeDevice controls whether a location fix exists, and delivery needs one.
 */
package com.selnenia.huitong.features.driver.waybill

import android.widget.EditText
import com.hdgq.locationlib.LocationOpenApi
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.count
import com.selnenia.huitong.features.driver.home.documentPhoto
import com.selnenia.huitong.features.driver.home.pickPhoto
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.features.driver.waybill.ui.ConfirmPoundActivity
import com.selnenia.huitong.features.driver.waybill.ui.UploadWaybillInvoiceActivity
import com.selnenia.huitong.features.driver.waybill.ui.WaybillDetailInProgressActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.pick
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.toasted
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlinx.serialization.json.jsonPrimitive
import server.BackendStandIn
import server.settle

/** D7-D10: shipping (settlement, then pound confirmation or invoices) and delivery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShipAndDeliverTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /** D7 + D9 from the list: payee, card and unload type picked, then the shipping invoices go up with the quantity. */
    @Test
    fun shipFromTheListWithInvoices() {
        // A default fix is set because sending needs one, as the last test shows when it is
        // missing.
        placeDevice()
        val list = waybillsTab(backend)
        // btn2 on w2 is 去发货; it opens the settle panel inside the list fragment rather than a new
        // activity.
        list.tapRow("w2", R.id.btn2)
        waitFor { list.requireView().findViewById<android.view.View>(R.id.btn_confirm).isShown }
        val panel = list.requireView().findViewById<android.view.View>(R.id.cl_settle_dialog)
        // Before any choice the panel shows the default payee 张三, marked 默认, with its card number.
        assertTrue(panel.texts().containsAll(listOf("张三", "默认", "6222020200112233445")))
        list.click(R.id.v_payee_select)
        assertTrue("选择结算对象" in latestDialog().texts())
        // pick(1) takes the second payee; its cards load, so the test waits for that payee's card
        // number before choosing a card.
        pick(1)
        waitFor { "6217000010001234567" in panel.texts() }
        list.click(R.id.v_card_select)
        pick(1)
        list.click(R.id.btn_confirm)
        // A payee and card alone are not enough: confirming without an unload type is refused.
        awaitToast("请选择卸货方式")
        list.click(R.id.v_unload_type_select)
        pick(1)
        // Worked example: second payee 太原顺达车队, second card of that payee, and the second unload
        // type 机械, which is stored as "1".
        assertTrue(panel.texts().containsAll(listOf("太原顺达车队", "6228480010009876543", "机械")))
        list.click(R.id.btn_confirm)

        val upload = nextOf<UploadWaybillInvoiceActivity>()
        // Confirming stores the chosen payee and card by id, plus the payee's name, before the
        // upload page asks for anything.
        assertEquals(listOf("p2", "太原顺达车队", "k3", "1"), listOf("paymentId", "paymentName", "bankcardId", "unloadType").map { backend.field("w2", it) })
        // 吨 appears once the upload page has loaded its quantity unit, so the checks below see a
        // complete page.
        waitFor { "吨" in upload.visibleTexts() }
        assertTrue(upload.visibleTexts().containsAll(listOf("上传装货单据", "发货数量", "发货磅单", "装货照片(含车牌)")))
        upload.findViewById<EditText>(R.id.et_num).setText("32.46")
        upload.click(R.id.iv_invoice1_photo)
        upload.pickPhoto(documentPhoto("pound-slip"))
        // Only the first slip is uploaded; submit is pressed only after its upload marker shows.
        waitFor { upload.findViewById<android.view.View>(R.id.tv_upload_photo_invoice1).isShown }
        upload.click(R.id.btn_submit)
        // The confirmation repeats the typed quantity with its unit, so 32.46 becomes "发货数量:
        // 32.46吨".
        assertTrue(latestDialog().texts().containsAll(listOf("确认发货数量", "发货数量: 32.46吨")))
        latestDialog().tap("确定")
        waitFor { upload.isFinishing }
        // Shipping sets status to "2" and stores the quantity exactly as typed.
        assertEquals(listOf("2", "32.46"), listOf("status", "sendGoodsNum").map { backend.field("w2", it) })
        // The stored image name is built from the waybill number YD20261202 and the sendImgFile
        // suffix.
        assertEquals("file/YD20261202-sendImgFile.jpeg", backend.field("w2", "sendImgName"))
        // shipping starts the ministry report of the waybill and the location reports
        assertEquals("YD20261202", LocationOpenApi.calls.last { it.method == "start" }.shippingNoteInfos.single().shippingNoteNumber)
        // reportWaybillId now names w2 as the waybill whose location is reported; delivery clears
        // it again.
        assertEquals("w2", WaybillLocalStorage.reportWaybillId)
    }

    /** D7 from the in-progress detail: after settling, a waybill weighed at loading opens the pound confirmation (D8). */
    @Test
    fun shipFromTheDetailConfirmsThePound() {
        placeDevice()
        // isPoundSend 1 marks w2 as weighed at loading, so settling leads to pound confirmation
        // instead of invoice upload.
        backend.store("w2", "isPoundSend", 1)
        val list = waybillsTab(backend)
        list.tapRow("w2")
        val detail = nextOf<WaybillDetailInProgressActivity>()
        waitFor { "去发货" in detail.visibleTexts() }
        detail.tap("去发货")
        waitFor { detail.findViewById<android.view.View>(R.id.btn_confirm).isShown }
        // Confirming without picking anything uses the defaults, stored as p1 and k1.
        detail.click(R.id.btn_confirm)
        awaitToast("操作成功")
        assertEquals(listOf("p1", "k1"), listOf("paymentId", "bankcardId").map { backend.field("w2", it) })

        val pound = nextOf<ConfirmPoundActivity>()
        // The detail is finished when the pound page opens, so going back does not return to a
        // stale detail.
        assertTrue(detail.isFinishing)
        waitFor { "BD20261202001" in pound.visibleTexts() }
        assertTrue(pound.visibleTexts().containsAll(listOf("确认发货数量", "收货方", "天津港散货物流有限公司", "实发净重", "32.46吨", "17吨")))
        // Confirming the pound sends the pound's net weight 32.46, not a typed value, and sets
        // status "2".
        pound.click(R.id.btn_submit)
        waitFor { pound.isFinishing }
        assertEquals(listOf("2", "32.46"), listOf("status", "sendGoodsNum").map { backend.field("w2", it) })
        assertEquals("w2", WaybillLocalStorage.reportWaybillId)
    }

    /** D7 from the in-progress detail: the payee picked in the settle panel stays named there while the detail redraws. */
    @Test
    fun theDetailsPanelKeepsThePickedPayee() {
        // No placeDevice here: this test only checks the panel and never sends.
        val list = waybillsTab(backend)
        list.tapRow("w2")
        val detail = nextOf<WaybillDetailInProgressActivity>()
        waitFor { "去发货" in detail.visibleTexts() }
        detail.tap("去发货")
        val panel = detail.findViewById<android.view.View>(R.id.cl_settle_dialog)
        waitFor { panel.isShown }
        detail.click(R.id.v_payee_select)
        pick(1)
        waitFor { "6217000010001234567" in panel.texts() }
        // While the detail redraws, the payee name must stay on the one picked, not go back to the
        // default 张三.
        assertTrue("太原顺达车队" in panel.texts())
    }

    /** D10 + D8: a waybill weighed at the plant is delivered with its pound quantities; reporting stops. */
    @Test
    fun deliverFromTheListWithPoundSlips() {
        // The fix is placed at 36.666, which the stored delivery location is checked against
        // below.
        placeDevice(36.666, 117.077)
        val list = waybillsTab(backend)
        // btn2 on w3 is 确认交货; w3 is weighed at the plant, so it opens the pound page directly.
        list.tapRow("w3", R.id.btn2)
        val pound = nextOf<ConfirmPoundActivity>()
        waitFor { "BD20261203002" in pound.visibleTexts() }
        // The pound shows the received net weight 32.3 and the 0.1 deduction as separate lines.
        assertTrue(pound.visibleTexts().containsAll(listOf("确认收货数量", "实收净重", "32.3吨", "扣明水", "0.1吨", "计量扣重")))
        pound.click(R.id.btn_submit)
        waitFor { pound.isFinishing }
        // Delivery sets status "3" and stores the pound's net weight 32.3 as receiveGoodsNum.
        assertEquals(listOf("3", "32.3"), listOf("status", "receiveGoodsNum").map { backend.field("w3", it) })
        // Exactly one location is recorded for w3; toString of a JSON string keeps its quotes, so
        // they are trimmed before comparing.
        assertEquals("36.666", backend.settle.locations["w3"]!!.single()["originalLat"].toString().trim('"'))
        assertEquals("YD20261203", LocationOpenApi.calls.last().shippingNoteInfos.single().shippingNoteNumber)
        // Delivery ends reporting: the last LocationOpenApi call is stop for w3, and
        // reportWaybillId is emptied.
        assertEquals("stop", LocationOpenApi.calls.last().method)
        assertEquals("", WaybillLocalStorage.reportWaybillId)
    }

    /** D7/D10 checks: no shipping or delivery before weighing; a payee without cards can't be settled to. */
    @Test
    fun shippingAndDeliveryWaitForWeighing() {
        // canSend and canReceive 0 mark the waybills as not yet weighed, so both row buttons must
        // refuse.
        backend.store("w2", "canSend", 0)
        backend.store("w3", "canReceive", 0)
        val list = waybillsTab(backend)
        list.tapRow("w2", R.id.btn2)
        assertTrue("暂时无法发货，请确认已过磅。" in latestDialog().texts())
        latestDialog().tap("确定")
        list.tapRow("w3", R.id.btn2)
        assertTrue("暂时无法交货，请确认已过磅。" in latestDialog().texts())
        // Both refusals happen before any settle data is fetched: no request to /trans/getSettles
        // was made.
        assertEquals(0, backend.count("/trans/getSettles"))

        latestDialog().tap("确定")
        backend.store("w2", "canSend", 1)
        // Removes every card of user u1, so the settle panel has no card list to load once
        // shipping is allowed again.
        backend.settle.cards.removeAll { it["appUserId"]!!.jsonPrimitive.content == "u1" }
        list.tapRow("w2")
        val detail = nextOf<WaybillDetailInProgressActivity>()
        waitFor { "去发货" in detail.visibleTexts() }
        detail.tap("去发货")
        // A failed card fetch leaves the panel closed, so there is no confirm button to press.
        awaitToast("结算对象银行卡列表获取失败")
        assertTrue(!detail.findViewById<android.view.View>(R.id.btn_confirm).isShown)
    }

    /** D10 + D9 checks: the delivery quantity and the first slip are required, and a fix is needed to send. */
    @Test
    fun deliveryInvoicesAreChecked() {
        // placeDevice(null) leaves every provider without a fix, so only the final send can fail
        // on location.
        placeDevice(null)
        // isPoundReceive 0 sends w3 through invoice upload instead of pound confirmation.
        backend.store("w3", "isPoundReceive", 0)
        val list = waybillsTab(backend)
        list.tapRow("w3", R.id.btn2)
        val upload = nextOf<UploadWaybillInvoiceActivity>()
        waitFor { "吨" in upload.visibleTexts() }
        assertTrue(upload.visibleTexts().containsAll(listOf("上传卸货单据", "交货数量", "交货磅单", "卸货照片(含车牌)")))
        val num = upload.findViewById<EditText>(R.id.et_num)
        upload.click(R.id.btn_submit)
        awaitToast("交货数量不能为空")
        // Each value breaks the rule of at most three integer digits and four decimals: 1000 has
        // four integer digits, 12.34567 has five decimals, 012 has a leading zero.
        for (wrong in listOf("1000", "12.34567", "012")) {
            num.setText(wrong)
            upload.click(R.id.btn_submit)
            waitFor { toasted("请输入正确的交货数量,允许保留三位正整数四位小数") }
        }
        // 32.3 passes the quantity rule, so the next refusal must be about the missing slip.
        num.setText("32.3")
        upload.click(R.id.btn_submit)
        awaitToast("请上传交货磅单图片")
        upload.click(R.id.iv_invoice1_photo)
        upload.pickPhoto(documentPhoto("receipt"))
        waitFor { upload.findViewById<android.view.View>(R.id.tv_upload_photo_invoice1).isShown }
        upload.click(R.id.btn_submit)
        latestDialog().tap("确定")
        // Every input is valid, but without a fix the send fails: w3 stays at status "2" and no
        // /trans/confirmReceived request is made.
        awaitToast("定位失败")
        assertEquals("2", backend.field("w3", "status"))
        assertEquals(0, backend.count("/trans/confirmReceived"))
    }
}
