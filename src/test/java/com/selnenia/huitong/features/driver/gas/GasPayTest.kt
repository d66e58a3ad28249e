/*
 * Tests paying for fuel from Home's gas tab. openStation loads the tab's station list and opens a
 * row: row 0 is an own station paid from the fuel-fund balance, and row 1 a third-party station
 * paid with a QR payment code. The tests check the fuel-type and amount inputs, the order sent to
 * BackendStandIn and the balance left there, and the payment code being renewed and charged. They
 * also check the result and certificate pages opened straight by intent. Expected texts follow the
 * backend's gas data, including a 2600.00 balance for u1.
 */
package com.selnenia.huitong.features.driver.gas

import com.selnenia.huitong.BuildConfig
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.selnenia.huitong.R
import com.selnenia.huitong.assertShows
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.clickRow
import com.selnenia.huitong.count
import com.selnenia.huitong.idle
import com.selnenia.huitong.last
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.features.driver.gas.ui.GasOrderPaySuccessActivity
import com.selnenia.huitong.features.driver.gas.ui.GasStationCertActivity
import com.selnenia.huitong.features.driver.gas.ui.GasStationDetailActivity
import com.selnenia.huitong.features.driver.gas.ui.PaymentQRCodeActivity
import com.selnenia.huitong.features.driver.gas.ui.ThirdPartyGasStationDetailActivity
import com.selnenia.huitong.features.common.user.ui.ImagePreviewActivity
import com.selnenia.huitong.launch
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.chargeCode
import server.gas
import java.time.Duration

/** Paying for fuel: from fuel funds at an own station, by payment code at a third-party one; the result; certificates. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GasPayTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /** The station list of the tab, loaded; row [position] opens its detail page. */
    private fun openStation(position: Int) {
        val home = openGasTab(backend)
        // Waits for ten stations so the row clicked below exists.
        home.stationList.awaitStations(10)
        (home.stationList.view(R.id.recyclerView) as RecyclerView).clickRow(position)
    }

    /**
     * F7, F9: at an own station the driver picks LNG (GasTypeDialog), taps 500, confirms; the order is paid from the
     * fuel funds and its result page shows it with the live clock.
     */
    @Test
    fun payFromFuelFunds() {
        openStation(0)
        val detail = nextOf<GasStationDetailActivity>()
        // The balance text shows the detail page has its data.
        waitFor { "加油金余额：2600.00" in detail.visibleTexts() }
        detail.assertShows("确认订单", "汇通能源长风街加油站", "距您0.70km", "0#柴油", "7.20", "/升")
        detail.click(R.id.cl_gas_type)
        // The picker is a DialogFragment found by its tag; the texts live in its dialog.
        val dialog = (detail.supportFragmentManager.findFragmentByTag("GasTypeDialog") as DialogFragment).dialog!!
        assertTrue(dialog.texts().containsAll(listOf("柴油", "燃气", "0#柴油", "-10#柴油")))
        // Choosing the gas group lists LNG among its grades.
        dialog.tap("燃气")
        assertTrue("LNG" in dialog.texts())
        dialog.tap("确认")
        // LNG is priced at 4.80 per kilogram.
        assertEquals(listOf("LNG", "4.80", "/公斤"), listOf(detail.text(R.id.tv_gas_type), detail.text(R.id.tv_price), detail.text(R.id.tv_unit)))
        detail.tap("500")
        // 500 / 4.80 = 104.1666…, shown here as 104.16 kg, while the result page below shows
        // 104.17 for the same order.
        assertEquals(listOf("104.16公斤", "¥500.00"), listOf(detail.text(R.id.tv_num), detail.text(R.id.tv_total_price)))
        detail.click(R.id.btn_to_pay)
        // The confirmation repeats amount, quantity and fuel type.
        assertTrue("支付金额500.00元，加注104.16公斤，油品LNG，确认支付？" in latestDialog().texts())
        latestDialog().tap("确认")

        val result = nextOf<GasOrderPaySuccessActivity>()
        waitFor { "支付成功" in result.visibleTexts() }
        val order = backend.gas.orders.single()
        // The order goes out with station g1, amount 500.0, and the LNG choice as fuelType 3.
        assertEquals(listOf("g1", "500.0", "3"), backend.last("/oil/orders/createOrders").params.let { listOf(it["stationId"], it["fuelAmount"], it["fuelType"]) })
        // The stored order number's toString keeps JSON quotes, so they are trimmed before
        // matching the page.
        result.assertShows("支付明细", "汇通能源长风街加油站", "-500.00", order["orderNo"]!!.toString().trim('"'), "104.17公斤", "LNG")
        // An own-station result shows a live HH:mm:ss clock; the code-payment result below hides
        // it.
        assertTrue(Regex("\\d{2}:\\d{2}:\\d{2}").matches(result.text(R.id.tv_current_time)))
        assertTrue(detail.isFinishing)
        // 2600 − 500 leaves 2100 in the backend's fund.
        assertEquals(2100.0, backend.gas.funds["u1"]!!.balance, 0.001)
        // The newest transaction comes first and records the payment as negative.
        assertEquals("-500.0", backend.gas.transactions.first()["amount"].toString())
    }

    /** F7: without a fix the page says so, and loads on retry once there is one; no amount, more than the balance and more digits than the amount takes are refused. */
    @Test
    fun theFixAndTheAmountAreChecked() {
        openStation(0)
        // Without a fix the detail page asks the backend for nothing.
        placeDriver(fix = false)
        val detail = nextOf<GasStationDetailActivity>()
        awaitToast("位置信息获取失败")
        assertEquals(0, backend.count("/oil/stations/getDetail"))
        // Once a fix exists, the retry view loads the page.
        placeDriver()
        detail.tap("加载失败，点击重试")
        waitFor { "加油金余额：2600.00" in detail.visibleTexts() }
        detail.click(R.id.btn_to_pay)
        awaitToast("请输入加油金额")
        // 3000 is more than the 2600.00 balance.
        detail.tap("3000")
        detail.click(R.id.btn_to_pay)
        awaitToast("您的加油金余额不足以支付此订单")
        val amount = detail.findViewById<EditText>(R.id.et_refueling_amount)
        // A six-digit amount is refused, and the field stays empty.
        amount.setText("123456")
        assertEquals("", amount.text.toString())
        // Appending 55 would give three decimals; the append is refused and the text stays 1000.5.
        amount.setText("1000.5"); amount.text.append("55")
        assertEquals("1000.5", amount.text.toString())
        // None of the refused attempts created an order.
        assertTrue(backend.gas.orders.isEmpty())
    }

    /** The text a QR code image holds. */
    private fun ImageView.qrText(): String {
        // Reads the shown bitmap's pixels and decodes them with the ZXing QRCodeReader; decode
        // throws when it finds no code, failing the test.
        val bitmap = (drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /**
     * F8, F9: at a third-party station 支付 shows the driver's payment code; it is renewed when its time runs out; once
     * the station has charged it the poll opens the result page.
     */
    @Test
    fun payByCode() {
        openStation(1)
        val detail = nextOf<ThirdPartyGasStationDetailActivity>()
        waitFor { "加油金余额：2600.00" in detail.visibleTexts() }
        detail.assertShows("中联合作加油站坞城店", "0#柴油", "7.35")
        detail.click(R.id.btn_to_pay)
        val pay = nextOf<PaymentQRCodeActivity>()
        val image = pay.findViewById<ImageView>(R.id.iv_qrcode)
        // The image becomes a bitmap once the backend's code has arrived.
        waitFor { image.drawable is BitmapDrawable }
        // So far the backend has issued exactly one code.
        val first = backend.gas.codes.keys.single()
        assertEquals(first, image.qrText())
        pay.assertShows("付款加油", "加油金余额", "请将二维码出示给加油站工作人员扫码支付")
        pay.screenshot("gas-pay-code")

        // Advances the clock three minutes, past the code's lifetime, so the page asks for a new
        // one.
        idle(Duration.ofMinutes(3).toMillis())
        awaitToast("二维码刷新成功")
        val second = backend.gas.codes.keys.last()
        // Checks again until the image shows the newest code.
        waitFor { image.drawable is BitmapDrawable && image.qrText() == second }

        // The backend marks the second code as charged 300.0; the page's poll sees this and opens
        // the result.
        backend.chargeCode(second, 300.0, 1)
        awaitToast("付款成功")
        val result = nextOf<GasOrderPaySuccessActivity>()
        waitFor { "支付成功" in result.visibleTexts() }
        // 300 / 7.35 = 40.816…, shown as 40.82 litres.
        result.assertShows("中联合作加油站坞城店", "-300.00", "40.82升", "0#柴油")
        assertFalse(result.findViewById<android.view.View>(R.id.tv_current_time).isShown)
        assertTrue(pay.isFinishing)
    }

    /** F9: a result page for an order the backend doesn't know shows its error and the retry view. */
    @Test
    fun anUnknownOrderShowsTheError() {
        placeDriver()
        openHome(backend)
        // Started straight by intent with an order id the backend does not hold.
        val result = launch(Intent(RuntimeEnvironment.getApplication(), GasOrderPaySuccessActivity::class.java)
            .putExtra("ORDER_ID", "go404").putExtra("DIRECTLY_PAYMENT", false))
        awaitToast("订单不存在")
        waitFor { "加载失败，点击重试" in result.visibleTexts() }
    }

    /** F10: the certificate page (no screen opens it) loads the station at its fixed coordinates; a certificate opens large. */
    @Test
    fun certificatesOpen() {
        placeDriver()
        openHome(backend)
        // Started straight by intent for station g1.
        val cert = launch(Intent(RuntimeEnvironment.getApplication(), GasStationCertActivity::class.java).putExtra("StationId", "g1"))
        waitFor { "油站营业资质" in cert.visibleTexts() && backend.count("/oil/stations/getDetail") == 1 }
        val asked = backend.last("/oil/stations/getDetail").params
        // The request carries g1 and the page's own fixed coordinates.
        assertEquals(listOf("g1", "111.502564", "33.280901"), listOf(asked["id"], asked["longitude"], asked["latitude"]))
        settle(500) // the answer reaches the page
        cert.click(R.id.iv_cert1)
        // Tapping the first certificate opens the image preview with that file's path under
        // BASE_URL.
        assertEquals("${BuildConfig.BASE_URL}/app/driv/files/g1-business.jpg", started<ImagePreviewActivity>().getStringExtra("path"))
    }
}
