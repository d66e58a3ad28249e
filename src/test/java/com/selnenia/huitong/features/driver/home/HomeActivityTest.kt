/*
 * Tests HomeActivity's shell against BackendStandIn: tab switching and double-back exit, the
 * version check at start with optional and forced updates, and the auth-status sync on resume.
 * Releases are seeded through publish before openHome, because the offer is made when Home starts,
 * and updateDialog then waits for the dialog fragment by its tag. The resume test changes the
 * backend's vehicle records mid-test and pauses and resumes the activity by hand to trigger the
 * sync.
 */
package com.selnenia.huitong.features.driver.home

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.selnenia.huitong.features.driver.gas.ui.GasFragment
import com.selnenia.huitong.features.driver.home.data.AuthStatusLocalStorage
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.mine.ui.MineFragment
import com.selnenia.huitong.features.driver.order.ui.GrabOrderFragment
import com.selnenia.huitong.features.driver.waybill.ui.WaybillFragment
import com.selnenia.huitong.last
import com.selnenia.huitong.openHome
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.toasted
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.home

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.stopWhenQuiet()

    /** B1: the four tabs switch their page in; back twice leaves the app. */
    @Test
    fun tabsSwitchAndBackTwiceExits() {
        val home = openHome(backend)
        settle()
        // The visible fragments are re-read on every call, because each tab tap swaps which
        // fragment is shown.
        fun shown(): List<Class<*>> = home.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
        assertEquals(listOf<Class<*>>(GrabOrderFragment::class.java), shown())
        // the installed version is the newest: no update is offered
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("UploadDialogFragment"))
        // Each tap is followed by a settle so the fragment switch has finished before shown() is
        // read.
        home.tap("运单"); settle(300)
        assertTrue(WaybillFragment::class.java in shown())
        home.tap("油气电"); settle(300)
        assertTrue(GasFragment::class.java in shown())
        home.tap("我的"); settle()
        assertTrue(MineFragment::class.java in shown())
        home.screenshot("home-mine")

        // The first back press only shows the toast and keeps the activity; the second finishes
        // it.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(toasted("再次点击退出应用"))
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /**
     * Appends a release to the backend's list, with forceUpdate passed as the string "0" or "1".
     * It must be called before openHome, since the offer is made at Home start.
     */
    private fun publish(version: String, forceUpdate: Int) {
        backend.home.releases += mutableMapOf("version" to version, "versionDesc" to "优化抢单体验", "forceUpdate" to "$forceUpdate",
            "downloadUrl" to "https://d.appvendor.example/huitong-$version.apk")
    }

    private fun updateDialog(home: HomeActivity): DialogFragment {
        // Waits until the fragment exists, then settles so its dialog is actually showing before
        // the texts are read.
        waitFor { home.supportFragmentManager.findFragmentByTag("UploadDialogFragment") != null }
        settle(300)
        // The cast throws if the tagged fragment isn't a DialogFragment.
        return home.supportFragmentManager.findFragmentByTag("UploadDialogFragment") as DialogFragment
    }

    /** B2/N7: a newer version is offered at Home start with its version and description; it may be closed. */
    @Test
    fun aNewerVersionIsOffered() {
        publish("1.1.0", 0)
        val home = openHome(backend)
        val offer = updateDialog(home)
        assertTrue(offer.dialog!!.texts().containsAll(listOf("1.1.0", "优化抢单体验", "以后再说", "立即更新")))
        offer.dialog!!.tap("以后再说")
        settle(300)
        // isAdded being false shows that the offer was dismissed, not just hidden.
        assertFalse(offer.isAdded)
        // The version check sent the installed version, 1.0.0, which is older than the 1.1.0
        // published.
        assertEquals("1.0.0", backend.last("/appUpgrade/version").params["appVersion"])
    }

    /** B2: a forced update can't be closed; updating opens the app store and keeps the offer up. */
    @Test
    fun aForcedUpdateOpensTheStore() {
        publish("2.0.0", 1)
        val home = openHome(backend)
        val offer = updateDialog(home)
        // A forced update has no dismiss button at all.
        assertFalse("以后再说" in offer.dialog!!.texts())
        offer.dialog!!.tap("立即更新")
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${home.packageName}", store.dataString)
        settle(300)
        // After the store has opened, the forced offer still shows, so it can't be escaped by
        // leaving and coming back.
        assertTrue(offer.dialog!!.isShowing)
    }

    /** N8: coming back to Home syncs the auth status into AuthStatusLocalStorage and redraws the Mine header. */
    @Test
    fun theAuthStatusIsSyncedOnResume() {
        val home = openHome(backend)
        home.tap("我的")
        // Waiting for the passed-auth header ensures the first sync has stored its values.
        waitFor { "认证已通过，点击可查看相关信息。" in home.visibleTexts() }
        assertEquals(1, AuthStatusLocalStorage.entireAuthStatus)
        // meanwhile the back office rejects both of the driver's vehicles
        backend.home.vehicles.filter { it["vehicleId"] in setOf("v1", "v2") }.forEach { it["examine"] = "2" }
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Pausing and then resuming the activity by hand stands for the driver coming back to
        // Home, which starts a new sync.
        instrumentation.callActivityOnPause(home)
        instrumentation.callActivityOnResume(home)
        // Waiting on status 2 shows that the resume sync has stored the rejection.
        waitFor { AuthStatusLocalStorage.status == 2 }
        settle(300)
        // Rejecting the vehicles sets the vehicle status to 2 and the overall status to 0, while
        // real-name and driver auth stay at 1.
        assertEquals(listOf(0, 2, 1, 1), with(AuthStatusLocalStorage) { listOf(entireAuthStatus, velStatus, realNameStatus, driverAuthStatus) })
        assertTrue(home.visibleTexts().containsAll(listOf("认证未通过，请再次上传相关资料进行认证。", "立即认证")))
    }
}
