package com.selnenia.huitong.features.driver.home

import android.location.LocationManager
import com.hdgq.locationlib.LocationOpenApi
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.features.driver.waybill.waybill
import com.selnenia.huitong.next
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendStandIn

/** N6: waybills on the government location platform (MinistrySdk through WaybillHelper), from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MinistryReportTest {
    private val backend = BackendStandIn().start()

    @Before fun reset() {
        LocationOpenApi.reset()
        UserLocalStorage.name = "张三"
        locationAtTiananmen()
    }

    @After fun stop() = backend.stopWhenQuiet()

    private fun status(id: String) = WaybillLocalStorage.getWaybill(id)?.status

    /** Home auths; shipping starts the waybill (number without -A/-B, serial 0000, county codes, WGS-84 points) and its timed send; delivery stops it under the same number. */
    @Test
    fun shippingStartsTheWaybillAndItsTimedSendAndDeliveryStopsIt() {
        val home = openHome(backend)
        // Home authorises the SDK for the app
        assertEquals(RuntimeEnvironment.getApplication().packageName, LocationOpenApi.authPackageName)
        waitFor { sdkCalls("send", "YD20261203").isNotEmpty() }
        backend.waybill("w2")["transportNo"] = JsonPrimitive("YD20261202-A")
        LocationOpenApi.interval = 120_000
        home.afterShipping(backend, "w2")
        waitFor { sdkCalls("send", "YD20261202").isNotEmpty() }
        val start = sdkCalls("start", "YD20261202").single()
        assertEquals("晋A12345" to "张三", start.vehicleNumber to start.driverName)
        with(start.shippingNoteInfos.single()) {
            assertEquals(listOf("0000", "150602", "120116"), listOf(serialNumber, startCountrySubdivisionCode, endCountrySubdivisionCode))
            assertTrue(startLocationText.startsWith("内蒙古自治区鄂尔多斯市") && endLocationText.startsWith("天津市天津市"))
            assertEquals(109.775287, startLongitude, 1e-5); assertEquals(39.606982, startLatitude, 1e-5)
            assertEquals(117.756712, endLongitude, 1e-5); assertEquals(38.972096, endLatitude, 1e-5)
        }
        assertEquals("0000", sdkCalls("send", "YD20261202").single().shippingNoteInfos.single().serialNumber)
        // started (1); the platform's interval is taken up for the next sends
        assertEquals(1, status("w2"))
        waitFor { WaybillLocalStorage.getWaybill("w2")!!.interval == 120_000L }

        home.afterDelivery(backend, "w2")
        waitFor { sdkCalls("stop", "YD20261202").isNotEmpty() }
        assertNull(WaybillLocalStorage.getWaybill("w2"))
    }

    /** 100026 on a send backs the interval off, 888888 on a start re-auths and keeps 11 with 温馨提示, a failed stop keeps 31. */
    @Test
    fun platformFailuresAreKeptForTheNextTry() {
        // the timed send of the waybill started at Home is refused as too frequent: no re-auth, the interval backs off to 10 min
        LocationOpenApi.failNext("100026", "调用发送位置接口频繁", "send")
        val home = openHome(backend)
        waitFor { WaybillLocalStorage.getWaybill("w3")?.interval == 600_000L }
        assertEquals(1, sdkCalls("auth").size)
        // not authorised: stored as a start still to report (11), the SDK's message shown, auth asked again
        LocationOpenApi.failNext("888888", "请先认证", "start")
        home.afterShipping(backend, "w2")
        waitFor { status("w2") == 11 }
        assertTrue(ShadowDialog.getShownDialogs().any { it.texts().containsAll(listOf("温馨提示", "请先认证")) })
        assertEquals("auth", LocationOpenApi.calls.last().method)
        // a failed stop is kept as 31
        LocationOpenApi.failNext("888884", "运单未开始", "stop")
        home.afterDelivery(backend, "w2")
        waitFor { status("w2") == 31 }
    }

    private fun stored(id: String, no: String, store: (LocalWaybill) -> Unit) = store(LocalWaybill(
        userId = "u1", waybillId = id, vehicleNumber = "晋A12345", driverName = "张三", shippingNoteNumber = no, serialNumber = "0000",
        startCountrySubdivisionCode = "140105", endCountrySubdivisionCode = "130102", startLocationText = "太原", endLocationText = "石家庄",
        startLongitude = 112.5, startLatitude = 37.8, endLongitude = 114.5, endLatitude = 38.0))

    /** The sync at Home start against /trans/findPage, then the check of the stored waybills after the first fix. */
    @Test
    fun storedWaybillsAreSyncedAndResumedAfterTheFirstFix() {
        UserLocalStorage.userId = "u1"
        stored("x2", "YD2") { WaybillLocalStorage.pauseWaybill(it) }
        stored("x21", "YD21") { WaybillLocalStorage.pauseWaybill(it, true) }
        stored("x31", "YD31") { WaybillLocalStorage.stopWaybill(it, true) }
        stored("w4", "YD20261204") { WaybillLocalStorage.startWaybill(it) }
        stored("w5", "YD20261205") { WaybillLocalStorage.startWaybill(it, true) }
        openHome(backend)
        // /trans/findPage: w3 in transit and unknown here is recorded (11) and started; w4 delivered is stopped; w5 dropped
        waitFor { listOf("x2", "x21", "x31", "w3", "w4", "w5").map { status(it) } == listOf(1, 2, null, 1, null, null) }
        val restart = sdkCalls("restart", "YD2").single().shippingNoteInfos.single()
        assertEquals(WGS_LON, restart.startLongitude, 1e-6); assertEquals(WGS_LAT, restart.startLatitude, 1e-6)
        assertEquals(WGS_LON, sdkCalls("pause", "YD21").single().shippingNoteInfos.single().endLongitude, 1e-6)
        assertEquals(1 to 1, sdkCalls("stop", "YD31").size to sdkCalls("stop", "YD20261204").size)
        assertTrue(sdkCalls("start", "YD20261205").isEmpty() && sdkCalls("stop", "YD20261205").isEmpty())
        assertEquals(1, sdkCalls("start", "YD20261203").size)
    }

    /**
     * Logout (Mine › settings › 退出登录) waits for the current position, even one that comes later than two seconds, and
     * pauses the stored waybills there with [03]换手机 before the login page.
     */
    @Test
    fun logoutPausesTheStoredWaybills() {
        val home = openHome(backend)
        waitFor { status("w3") == 1 }
        home.tap("我的")
        waitFor { home.findViewById<android.view.View?>(R.id.iv_settings) != null }
        home.click(R.id.iv_settings)
        val account = next(home)
        val manager = app.getSystemService(LocationManager::class.java)
        @Suppress("DEPRECATION") shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
        account.click(R.id.rb_logout)
        settle(3000)
        assertNull(shadowOf(account).peekNextStartedActivity())
        locationAtTiananmen()
        waitFor { sdkCalls("pause", "YD20261203").isNotEmpty() }
        assertTrue(next(account) is LoginActivity)
        assertEquals("[03]换手机", sdkCalls("pause", "YD20261203").single().remark)
        assertEquals(2, status("w3"))
    }
}
