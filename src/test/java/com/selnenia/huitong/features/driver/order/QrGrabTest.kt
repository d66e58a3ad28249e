/*
 * Tests grabbing by QR code from the second item of the 抢单 menu, which opens the scan screen when
 * the camera permission is granted and the driver is fully authenticated. pickImage writes a code
 * bitmap to a PNG in the cache and returns it as the gallery result, while camera frames go
 * through cameraScan.deliverFrame. A code whose JSON has bizType "1" closes the scan screen and
 * opens the order detail; bizType "2" and plain text both get the unrecognised-code toast. The
 * tests wait for AuthStatusLocalStorage.status to be 1 before using the menu.
 */
package com.selnenia.huitong.features.driver.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ListView
import com.selnenia.huitong.R
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.ui.QRCodeScanActivity
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.qr
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.text
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import java.io.File

/** C12: scanning an order's QR code to grab it, with the camera or from an image in the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrGrabTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    /** Picks a PNG of [code] from the gallery of the scan screen. */
    private fun pickImage(scan: Activity, code: Bitmap) {
        // nanoTime in the file name keeps the files of repeated picks apart.
        val file = File(scan.cacheDir, "qr${System.nanoTime()}.png").apply { outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        scan.click(R.id.iv_photo)
        // The gallery is started for a result, and its request intent is kept so the result can be
        // matched to it.
        val request = shadowOf(scan).nextStartedActivityForResult.intent
        shadowOf(scan).nextStartedActivity // the same start, as the list of plain starts has it
        // Delivers a file Uri as the picked image.
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Home › 抢单 › top-right menu › 扫码抢单, with the camera permission granted. */
    private fun menuScan(home: HomeActivity) {
        // Granted before the menu click, so the scan screen opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        home.grabOrders.awaitOrders(count = 10)
        // Index 1 of the popup is the scan entry; index 0 is the bidding records.
        home.grabOrders.click(R.id.iv_title_right)
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1)
    }

    @Test
    fun scanFromTheGalleryOpensTheOrder() {
        val home = openHome(backend)
        waitFor { AuthStatusLocalStorage.status == 1 }
        menuScan(home)
        val scan = nextOf<QRCodeScanActivity>()
        pickImage(scan, qr("""{"bizData":"QR-DD20260101001","bizType":"1"}"""))
        val detail = nextOf<OrderDetailActivity>()
        assertTrue(scan.isFinishing)
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101001" }
    }

    @Test
    fun scanWithTheCameraAndCodesThatAreNotOrders() {
        val home = openHome(backend)
        waitFor { AuthStatusLocalStorage.status == 1 }
        menuScan(home)
        val scan = nextOf<QRCodeScanActivity>()
        pickImage(scan, qr("""{"bizData":"QR-DD20260101001","bizType":"2"}"""))
        awaitToast("无法识别该二维码,请更换图片后再次扫码！")
        // Plain text is not an order code either.
        scan.cameraScan.deliverFrame(qr("hello"))
        awaitToast("无法识别该二维码,请更换图片后再次扫码！")
        // After a refused code, analysis is paused; the next frame is sent only once it has
        // resumed.
        waitFor { scan.cameraScan.isAnalyzeImage }
        scan.cameraScan.deliverFrame(qr("""{"bizData":"QR-DD20260101001","bizType":"1"}"""))
        // A valid code stops further analysis at once.
        assertFalse(scan.cameraScan.isAnalyzeImage)
        val detail = nextOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101001" }
    }

    @Test
    fun scanningNeedsTheFullAuthentication() {
        addDriver(backend, "u9") // real name only: no career or vehicle authentication yet
        val home = openHome(backend, "u9")
        // Waits for the auth-status request so the menu sees this driver's incomplete status.
        waitFor { backend.calls.any { it.path.endsWith("/auth/getAuthStatus") } }
        menuScan(home)
        awaitToast("请先进行认证")
        // Drains every started activity and checks that none of them is the scan screen.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == QRCodeScanActivity::class.java.name })
    }
}
