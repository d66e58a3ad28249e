/*
 * Calls WebViewActivity's JsBridge directly, as the test page loaded from the app's assets would,
 * and checks what the activity does and what script it evaluates back into the page. The first
 * test grants camera and location and sets a GPS fix, then scans, locates, dials, opens a map and
 * goes back. The second turns off both location providers and refuses the camera. page is the
 * WebView's Robolectric shadow, and bridge is the object registered there under jsInterface.
 */
package com.selnenia.huitong.features.common.user

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.webkit.WebView
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.features.common.demo.ui.DemoActivity
import com.selnenia.huitong.features.common.user.ui.QRCodeScanActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.launch
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.qr
import com.selnenia.huitong.returnResult
import com.selnenia.huitong.startOf
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.library.push.answerPermissionRequest
import com.selnenia.huitong.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** G1: the JS bridge of WebViewActivity, driven as the demo's bridge test page calls it (window.jsInterface). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewBridgeTest {

    /** The demo page's JsBridge button opens the bridge test page. */
    private fun openTestPage(): WebViewActivity {
        launch(Intent(app, DemoActivity::class.java)).findViewById<android.view.View>(R.id.btn_jsbridge).performClick()
        return nextOf<WebViewActivity>()
    }

    private val WebViewActivity.page get() = shadowOf(findViewById<WebView>(R.id.webView))
    /**
     * Taken from the shadow, so the test calls the same object the page would.
     */
    private val WebViewActivity.bridge get() = page.getJavascriptInterface("jsInterface") as WebViewActivity.JsBridge

    @Test
    fun thePageScansLocatesDialsOpensTheMapAndGoesBack() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { longitude = 116.397; latitude = 39.908; time = System.currentTimeMillis() })
        val web = openTestPage()
        assertTrue("JsBridge测试" in web.visibleTexts())
        assertEquals("file:///android_asset/jsbridge_test.html", web.page.lastLoadedUrl)
        // Records the start page as the first history entry, so back can later tell a followed
        // link from the start.
        web.page.pushEntryToHistory(web.page.lastLoadedUrl)

        web.bridge.openScan()
        // The request intent is kept so the scan result can be returned for it below.
        val (request, scan) = startOf<QRCodeScanActivity>()
        assertTrue(request.getBooleanExtra("fromH5", false))
        // One frame holding a code is enough for the scan screen to finish with its text.
        scan.cameraScan.deliverFrame(qr("HT-0001"))
        assertTrue(scan.isFinishing)
        // Hands the scan screen's result back to web for that request.
        returnResult(web, request, scan)
        // The scanned text reaches the page as a call to its openScan function, quoted.
        assertEquals("openScan('HT-0001')", web.page.lastEvaluatedJavascript)

        web.bridge.getLocation()
        // The fix arrives asynchronously, so the test waits for the script before checking its
        // exact text.
        waitFor { web.page.lastEvaluatedJavascript?.startsWith("getLocation") == true }
        // The fix is sent as a JSON string with lng and lat, both as strings.
        assertEquals("""getLocation('{"lng":"116.397","lat":"39.908"}')""", web.page.lastEvaluatedJavascript)

        // callUp takes JSON; the phone becomes a tel: URI on an ACTION_DIAL intent, which needs no
        // call permission.
        web.bridge.callUp("""{"phone":"4000000000"}""")
        val dial = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)

        // openMap shows a dialog offering the map apps.
        web.bridge.openMap("""{"lng":116.397,"lat":39.908,"name":"天安门"}""")
        assertTrue(latestDialog().texts().containsAll(listOf("打开地图", "高德地图", "百度地图")))
        latestDialog().dismiss()

        // back walks the page's history before it closes the screen
        web.page.pushEntryToHistory("file:///android_asset/jsbridge_test.html#result") // a link the page followed
        // With two history entries, the first back goes back inside the WebView and leaves the
        // screen open.
        web.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, web.page.goBackInvocations)
        assertFalse(web.isFinishing)
        // Now on the first entry, back finishes the activity.
        web.onBackPressedDispatcher.onBackPressed()
        assertTrue(web.isFinishing)
    }

    /** No fix: the page gets an empty location and the user a toast; no camera: no scan screen. */
    @Test
    fun withoutAFixOrTheCamera() {
        // Permission is granted, but with both providers off there is no fix to read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setProviderEnabled(LocationManager.GPS_PROVIDER, false); setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        }
        val web = openTestPage()
        web.bridge.getLocation()
        awaitToast("获取定位失败")
        // The page is still called, with an empty string.
        assertEquals("getLocation('')", web.page.lastEvaluatedJavascript)

        web.bridge.openScan()
        // Refuses the camera permission the scan asks for.
        answerPermissionRequest(web, grant = false)
        // Drains every started intent; none may be for QRCodeScanActivity.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == QRCodeScanActivity::class.java.name })
    }
}
