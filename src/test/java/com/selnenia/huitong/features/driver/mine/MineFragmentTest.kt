/*
 * Drives the 我的 tab of the home screen against a backend started for each test and checks three
 * paths: the header texts together with the values written to UserLocalStorage, the auth status
 * page reached from the auth card, and the customer service screen's copy and dial actions. Each
 * test moves by tapping texts or clicking views by id. It then takes the screen that was started
 * with next(...). Loads finish asynchronously, so every read of loaded data is guarded by waitFor.
 */
package com.selnenia.huitong.features.driver.mine

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.mine.ui.AuthStatusActivity
import com.selnenia.huitong.features.driver.mine.ui.IdentityAuthActivity
import com.selnenia.huitong.features.driver.mine.ui.MineFragment
import com.selnenia.huitong.features.driver.mine.ui.ServiceNormalActivity
import com.selnenia.huitong.features.driver.mine.ui.VehicleListActivity
import com.selnenia.huitong.inFragment
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.next
import com.selnenia.huitong.openHome
import com.selnenia.huitong.screenshot
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.BackendStandIn
import server.driver

/** Home › 我的: the header, the auth status page and customer service. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineFragmentTest {
    /**
     * A JUnit test class gets a new instance per test, so each test has its own backend, and edits
     * to driver records never carry over to another test.
     */
    private val backend = BackendStandIn().start()

    /**
     * Runs after every test, so the backend started in the field initializer is always stopped.
     */
    @After
    fun stop() = backend.stopWhenQuiet()

    /** E1: name, phone, auth text and the menu grid; the user detail and the merchant status are stored. */
    @Test
    fun theHeaderShowsTheDriver() {
        val home = openHome(backend)
        home.tap("我的")
        // The header is filled only after the user data comes back, so the name is awaited before
        // the screenshot and the assertions run.
        waitFor { "张三" in home.visibleTexts() }
        home.screenshot("mine")
        assertTrue(home.visibleTexts().containsAll(listOf("张三", "手机号：13800000001", "认证已通过，点击可查看相关信息。", "认证信息",
            "车辆管理", "银行卡", "收款人", "电子合同", "服务协议", "司机评分", "投诉与建议", "订阅设置")))
        // These stored values come from the same load that filled the header, so the waitFor above
        // also ensures they are written.
        assertEquals("d1", UserLocalStorage.driverId)
        assertEquals("110101199001011234", UserLocalStorage.idCardNumber)
        assertTrue(UserLocalStorage.isCardBound)

        home.tap("车辆管理")
        // next(home) returns the activity that the tap just started, so each next call must
        // directly follow the tap it belongs to.
        assertTrue(next(home) is VehicleListActivity)
    }

    /** E2: the rows show each step's state; vehicle info opens the vehicle list (passed), the others the wizard. */
    @Test
    fun theAuthStatusRowsOpenTheirScreens() {
        // This is set before openHome so that the first load sees it; with "3" the header shows
        // the awaiting-review text and 审核中 instead of the passed text.
        backend.driver("u1")["driverAuthStatus"] = "3"
        val home = openHome(backend)
        home.tap("我的")
        waitFor { "资料已提交，请等待审核。" in home.visibleTexts() }
        assertTrue("审核中" in home.visibleTexts())
        // The auth card is found by id inside MineFragment and clicked directly, not tapped by its
        // text.
        home.inFragment<MineFragment>(R.id.cl_auth).performClick()
        val status = next(home) as AuthStatusActivity
        waitFor { "已通过" in status.visibleTexts() }
        // Filtering keeps screen order, so each state follows its row: 个人信息 and 车辆信息 are passed,
        // 职业信息 is under review, and 身份认证 is followed by no state in this filter.
        assertEquals(listOf("身份认证", "个人信息", "已通过", "职业信息", "审核中", "车辆信息", "已通过"),
            status.visibleTexts().filter { it in setOf("身份认证", "个人信息", "职业信息", "车辆信息", "已通过", "审核中") })

        // Both rows are opened from the same status screen; each next(status) must come right
        // after its own tap.
        status.tap("车辆信息")
        assertTrue(next(status) is VehicleListActivity)
        status.tap("职业信息")
        val wizard = next(status) as IdentityAuthActivity
        // nothing to edit: the steps are shown read-only with the review state
        waitFor { "审核中" in wizard.visibleTexts() }
        assertEquals(View.VISIBLE, wizard.findViewById<View>(R.id.tab_segment).visibility)
    }

    /** E14: the WeChat id and the phone are copied (with a hint where to use them); the phone can be dialled. */
    @Test
    fun customerServiceCopiesAndDials() {
        val home = mineTab(backend)
        home.inFragment<MineFragment>(R.id.iv_human_support).performClick()
        val service = next(home) as ServiceNormalActivity
        assertTrue("客服" in service.visibleTexts())
        // Each copy replaces the primary clip, so item 0 always holds the latest copied text.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)

        service.tap("复制客服微信号")
        assertEquals("huitong_service", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue("复制成功，请打开微信搜索：huitong_service" in latestDialog().texts())
        // The dialog is dismissed before the next copy, so the following latestDialog() check
        // reads the new hint.
        latestDialog().tap("确定")

        service.tap("复制客服电话")
        assertEquals("4000000000", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue("复制成功，请打开电话拨打：4000000000" in latestDialog().texts())
        latestDialog().tap("确定")

        service.tap("拨打客服电话")
        // Robolectric records started intents instead of running them. ACTION_DIAL only fills the
        // dialer with the number, so no call is placed.
        val dial = shadowOf(service).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.dataString)
    }
}
