package com.selnenia.huitong.library.push

import android.content.Intent
import android.view.View
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.count
import com.selnenia.huitong.features.common.user.logIn
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import com.selnenia.huitong.features.common.user.ui.WebViewActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.mine.ui.AccountManagementActivity
import com.selnenia.huitong.features.driver.order.currentTab
import com.selnenia.huitong.features.driver.order.ui.OrderDetailActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.settle
import com.selnenia.huitong.started
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.storeSession
import com.selnenia.huitong.tap
import com.selnenia.huitong.text
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn

/** N4: the push service's registration and notification taps, as the SDK stand-in hands them to PushReceiver. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushReceiverTest {
    private val backend = BackendStandIn().start()
    /**
     * Its value is only compared with what local storage and the backend record.
     */
    private val regId = "1a0018970a8b2c3d4e5"

    @Before fun reset() = resetPushSdk()

    @After fun stop() = backend.stopWhenQuiet()

    /** The id is kept; it is bound (alias + device token) only once the user opted in; logout unbinds it. */
    @Test
    fun registrationBindsTheOptedInDriverAndLogoutUnbinds() {
        val home = openHome(backend)
        pushServiceRegisters(regId)
        assertEquals(regId, UserLocalStorage.pushRegistrationId)
        // Before opt-in nothing is bound: no alias and no device-token call.
        assertNull(JPushInterface.alias)
        assertEquals(0, backend.count("/driver/device-token/save"))

        optInToPush()
        // The same id registered again after opt-in now triggers the binding.
        pushServiceRegisters(regId)
        waitFor { backend.user("u1")!!["deviceToken"] == regId }
        assertEquals("u1", JPushInterface.alias)
        // aliasSequence is 1 after the alias is set here and becomes 2 once logout removes it.
        assertEquals(1, JPushInterface.aliasSequence)

        home.tap("我的")
        waitFor { home.findViewById<View?>(R.id.iv_settings) != null }
        home.click(R.id.iv_settings)
        val account = next(home) as AccountManagementActivity
        account.click(R.id.rb_logout)
        // with waybills kept here, logout first locates the driver: the location permission is asked for, and declined
        waitFor { latestDialog().isShowing && "权限说明" in latestDialog().texts() }
        latestDialog().tap("取消")
        nextOf<LoginActivity>()
        waitFor { backend.user("u1")!!["deviceToken"] == null }
        assertNull(JPushInterface.alias)
        assertEquals(2, JPushInterface.aliasSequence)
    }

    /** Logged in: the tap brings Home to the front with the payload; Home opens the 运单 tab, an order or a web page. */
    @Test
    fun aTapWhileLoggedInIsRoutedByHome() {
        val home = openHome(backend)
        // The settles let each tab load; ending on 抢单 means the waybill tap must switch the tab
        // back.
        home.tap("运单"); settle(1500)
        home.tap("抢单"); settle(500)
        // Baseline count: a rise after the tap shows the 运单 list was reloaded, not just shown.
        val lists = backend.count("/trans/findPage")

        tapNotification("""{"type":"waybill"}""")
        val intent = started<HomeActivity>()
        val flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Masking with the three flags checks each is set while ignoring any others on the intent.
        assertEquals(flags, intent.flags and flags)
        // The started intent is handed to the running Home, as CLEAR_TOP with SINGLE_TOP would do
        // on a device.
        deliverNewIntent(home, intent)
        waitFor { home.currentTab == 1 && backend.count("/trans/findPage") > lists }

        tapNotification("""{"type":"order_detail","orderId":"o1"}""")
        deliverNewIntent(home, started<HomeActivity>())
        val detail = nextOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101001" }

        tapNotification("""{"type":"web","url":"https://d.appvendor.example/notice.html"}""")
        deliverNewIntent(home, started<HomeActivity>())
        val web = nextOf<WebViewActivity>()
        assertTrue("详情" in web.visibleTexts())
        assertEquals("https://d.appvendor.example/notice.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /** Logged out: the splash keeps the payload while the driver logs in; Home then opens it. */
    @Test
    fun aTapWhileLoggedOutWaitsForTheLogin() {
        storeSession()
        val payload = """{"type":"order_detail","orderId":"o1"}"""
        tapNotification(payload)
        // The splash is launched without being shown and must forward to LoginActivity.
        val login = next(launch(started<SplashScreenActivity>(), visible = false)) as LoginActivity
        // The payload is kept in storage across the login.
        assertEquals(payload, UserLocalStorage.pendingPushPayload)

        assertTrue(login.logIn("13800000001", "abc12345") is HomeActivity)
        val detail = nextOf<OrderDetailActivity>()
        waitFor { detail.text(R.id.tv_order_number) == "订单编号：DD20260101001" }
        // Cleared to empty once Home has used it, so a later start does not reopen the order.
        assertEquals("", UserLocalStorage.pendingPushPayload)
    }
}
