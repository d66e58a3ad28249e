/*
 * Tests the push subscription settings screen against the backend's push store and the push SDK's
 * state. Turning the master switch on first asks for the notification permission; only after it is
 * granted does the screen save, set the alias and upload the device token. Turning it off stops
 * the SDK and disables the sub rows. Each sub switch saves the whole set of subscribed types, and
 * a preference missing its main name shows an error view whose tap reloads it.
 */
package com.selnenia.huitong.features.driver.pushsettings

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.awaitToast
import com.selnenia.huitong.count
import com.selnenia.huitong.features.common.push.data.PushPermissionStorage
import com.selnenia.huitong.features.driver.pushsettings.ui.PushSettingsActivity
import com.selnenia.huitong.library.push.answerPermissionRequest
import com.selnenia.huitong.library.push.optInToPush
import com.selnenia.huitong.library.push.resetPushSdk
import com.selnenia.huitong.nextOf
import com.selnenia.huitong.openHome
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.push

/** E13: Home › 我的 › 订阅设置. The seed has 张三 subscribed (push on, 常跑路线 on, 附近货源 off). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushSettingsTest {
    private val backend = BackendStandIn().start()

    /**
     * resetPushSdk runs before every test, so SDK state such as the alias or a stop left by an
     * earlier test is cleared.
     */
    @Before fun reset() = resetPushSdk()

    @After fun stop() = backend.stopWhenQuiet()

    /**
     * Goes through the 我的 tab and waits for its 订阅设置 entry to be visible before tapping it.
     */
    private fun openSettings(): PushSettingsActivity {
        val home = openHome(backend)
        home.tap("我的"); waitFor { "订阅设置" in home.visibleTexts() }
        home.tap("订阅设置")
        return nextOf<PushSettingsActivity>()
    }

    private val PushSettingsActivity.master get() = findViewById<SwitchCompat>(R.id.switch_master)

    /** The switch of the sub setting in [row]. */
    private fun PushSettingsActivity.sub(row: Int): SwitchCompat =
        findViewById<RecyclerView>(R.id.rv_sub_settings).findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.switch_toggle)

    /** Denied: the switch snaps off, nothing is saved. Granted: push is activated (alias, device token) and saved on. */
    @Test
    fun theMasterSwitchAsksForNotificationsFirst() {
        val settings = openSettings()
        waitFor { "订阅新货源提醒" in settings.visibleTexts() }
        assertTrue(settings.visibleTexts().containsAll(listOf("订阅设置", "根据您关注的路线或货物类型，在匹配到新货源时进行精准推送",
            "常跑路线", "常跑路线上有新货源时通知您", "附近货源")))
        assertFalse(settings.master.isChecked) // on at the server, but this device never opted in

        settings.master.performClick()
        // The switch does not turn on before the permission is granted.
        assertFalse(settings.master.isChecked)
        // The request returned here is passed as previous when the second request is answered.
        val asked = answerPermissionRequest(settings, grant = false)
        awaitToast("授权失败，请在设置中开启发送通知权限")
        assertFalse(settings.master.isChecked)
        // A denial saves nothing.
        assertEquals(0, backend.count("/driver/preference/save"))

        settings.master.performClick()
        answerPermissionRequest(settings, grant = true, previous = asked)
        // Exactly one save follows the grant.
        waitFor { settings.master.isChecked && backend.count("/driver/preference/save") == 1 }
        // pushEnabled is stored as 1 for on and 0 for off.
        assertEquals(1, backend.push.pushEnabled["u1"])
        assertTrue(PushPermissionStorage.userEnabledNotifications)
        // The device token uploaded for the user equals the SDK's registration id.
        waitFor { backend.user("u1")!!["deviceToken"] == JPushInterface.getRegistrationID(app) }
        assertEquals("u1", JPushInterface.alias)
    }

    /** Each sub switch toasts and saves all settings; the master switch off stops push and greys the rows out. */
    @Test
    fun everyChangeIsSaved() {
        // optInToPush marks this device as opted in, so the master switch shows on.
        optInToPush()
        val settings = openSettings()
        waitFor { settings.master.isChecked && settings.sub(0).isChecked }
        // As seeded, sub 0 is on and sub 1 is off.
        assertFalse(settings.sub(1).isChecked)

        settings.sub(1).performClick()
        awaitToast("附近货源开关已开启，您将收到此类通知消息！")
        // Subscriptions are type ids: turning sub 1 on makes the set {1, 2}, and turning sub 0 off
        // below leaves {2}.
        waitFor { backend.push.subscribed["u1"] == setOf(1, 2) }
        settings.sub(0).performClick()
        awaitToast("常跑路线开关已关闭，您将不再收到此类通知消息！")
        waitFor { backend.push.subscribed["u1"] == setOf(2) }

        settings.master.performClick()
        waitFor { backend.push.pushEnabled["u1"] == 0 }
        // Turning the master switch off keeps the subscribed set unchanged.
        assertEquals(setOf(2), backend.push.subscribed["u1"])
        assertTrue(JPushInterface.stopped)
        assertFalse(PushPermissionStorage.userEnabledNotifications)
        waitFor { !settings.sub(1).isEnabled }
    }

    /** A preference without its texts can't be shown: error view and toast; a tap reloads. */
    @Test
    fun anIncompletePreferenceShowsTheErrorView() {
        // An empty main name makes the preference incomplete.
        backend.push.mainName = ""
        val settings = openSettings()
        awaitToast("加载推送设置失败")
        waitFor { "加载失败，点击重试" in settings.visibleTexts() }
        backend.push.mainName = "订阅新货源提醒"
        // Restoring the name before the retry lets the reload succeed.
        settings.tap("加载失败，点击重试")
        waitFor { "订阅新货源提醒" in settings.visibleTexts() }
    }
}
