/*
 * Tests the periodic position report that Home drives. Each test places the device at a fixed
 * point, or leaves location ungranted, and opens Home. It then advances the looper clock with idle
 * in 60-second steps and counts the reports the backend received, per waybill or per endpoint.
 * afterShipping and afterDelivery from LocationSupport replay the shipping and delivery screens'
 * calls on Home. points reads the backend's recorded positions under a lock.
 */
package com.selnenia.huitong.features.driver.home

import com.hdgq.locationlib.LocationOpenApi
import com.selnenia.huitong.count
import com.selnenia.huitong.features.driver.waybill.repo.WaybillLocalStorage
import com.selnenia.huitong.features.driver.waybill.waybill
import com.selnenia.huitong.idle
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.texts
import com.selnenia.huitong.toasted
import com.selnenia.huitong.waitFor
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendStandIn
import server.positions

/** N5: the position of the waybill in transit goes to /position/report every 60 s while Home runs. */
@RunWith(RobolectricTestRunner::class)
class LocationReportTest {
    private val backend = BackendStandIn().start()

    /**
     * Clears the recorded LocationOpenApi calls before each test, so no calls are left over from
     * an earlier one.
     */
    @Before fun reset() = LocationOpenApi.reset()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Reads under the positions lock and copies the list, so the assertions see a fixed snapshot.
     */
    private fun points(id: String) = synchronized(backend.positions) { backend.positions[id].orEmpty().toList() }

    /** After shipping, the fix (GCJ-02) is reported as WGS-84 with the waybill's id and number, again a minute later; delivery stops it. */
    @Test
    fun theWaybillInTransitIsReportedEveryMinuteUntilDelivery() {
        locationAtTiananmen()
        val home = openHome(backend)
        // the sync at Home start found YD20261203 in transit
        waitFor { points("w3").size == 1 }
        home.afterShipping(backend, "w2")
        waitFor { points("w2").size == 1 }
        // The recorded report carries the waybill's number and the WGS-84 coordinates, accurate to
        // 1e-6.
        with(points("w2")[0]) {
            assertEquals("YD20261202", transportNo)
            assertEquals(WGS_LON, lon, 1e-6)
            assertEquals(WGS_LAT, lat, 1e-6)
        }
        // Advances the clock by one report interval, which should bring exactly one more w2
        // report.
        idle(60_000)
        waitFor { points("w2").size == 2 }
        // w3 still has its single point, so the report now follows w2 alone.
        assertEquals(1, points("w3").size)

        home.afterDelivery(backend, "w2")
        // Three further minutes add nothing after delivery, and the stored report id is cleared to
        // "".
        idle(180_000); settle(500)
        assertEquals(2, points("w2").size)
        assertEquals("", WaybillLocalStorage.reportWaybillId)
    }

    /** A report the backend refuses stops the timer. */
    @Test
    fun aRefusedReportStopsTheTimer() {
        locationAtTiananmen()
        openHome(backend)
        waitFor { points("w3").size == 1 }
        // the back office closes the waybill: the next report is refused
        backend.waybill("w3")["status"] = JsonPrimitive(4)
        idle(60_000)
        // The second request is the refused one; after it no further report is sent.
        waitFor { backend.count("/position/report") == 2 }
        idle(180_000); settle(500)
        // Three more minutes bring no new request, so the timer has stopped.
        assertEquals(2, backend.count("/position/report"))
        assertEquals(1, points("w3").size)
    }

    /** Without location permission each report asks for it on the main thread (asked off it, the app crashed and restarted). */
    @Test
    fun withoutPermissionTheReportAsksForIt() {
        val home = openHome(backend)
        // Counts the permission-explanation dialogs that are still showing.
        fun asked() = ShadowDialog.getShownDialogs().count { it.isShowing && "权限说明" in it.texts() }
        waitFor { asked() == 2 }
        idle(60_000); settle(500)
        // One more minute adds exactly one dialog, so each report tick asks again.
        assertEquals(3, asked())
        assertFalse(toasted("程序出现异常，即将重启"))
        // No activity was started, so nothing relaunched the app after the permission request.
        assertEquals(null, shadowOf(home).nextStartedActivity)
        assertEquals(0, backend.count("/position/report"))
    }
}
