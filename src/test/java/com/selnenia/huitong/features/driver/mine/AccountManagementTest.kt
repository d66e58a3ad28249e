/*
 * Logs in through the real login screen against BackendStandIn, opens the account screen from the
 * Mine tab's settings icon, and checks its actions: password change, phone change, cancellation
 * request and logout. Each test reads the result on screen (toast, next activity) and in the
 * backend's stored user or recorded calls; the logout tests also read UserLocalStorage.
 * openAccountScreen is shared by all tests and fails the test unless the login lands on Home and
 * the settings icon opens AccountManagementActivity.
 */
package com.selnenia.huitong.features.driver.mine

import android.view.View
import android.widget.EditText
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.logIn
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.requestCode
import com.selnenia.huitong.features.common.user.startAtLogin
import com.selnenia.huitong.features.common.user.ui.ChangePwdActivity
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.mine.ui.AccountManagementActivity
import com.selnenia.huitong.features.driver.mine.ui.ChangePhoneActivity
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.next
import com.selnenia.huitong.settle
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.tap
import com.selnenia.huitong.texts
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import com.selnenia.huitong.visibleTexts
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

/** A9-A12: the account screen (Home › 我的 › settings) after a real login. */
@RunWith(RobolectricTestRunner::class)
class AccountManagementTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    private fun openAccountScreen(): AccountManagementActivity {
        // logIn returns the activity the login lands on; the cast fails the test unless it is
        // Home.
        val home = startAtLogin().logIn("13800000001", "abc12345") as HomeActivity
        home.tap("我的")
        // The settings icon appears only once the Mine tab's content is shown, so the wait comes
        // before the click.
        waitFor { home.findViewById<View?>(R.id.iv_settings) != null }
        home.click(R.id.iv_settings)
        return next(home) as AccountManagementActivity
    }

    @Test
    fun changedPasswordWorksAtTheNextLogin() {
        val account = openAccountScreen()
        account.click(R.id.stv_change_pwd)
        val change = next(account) as ChangePwdActivity
        assertTrue("修改密码" in change.visibleTexts())
        // The phone field is filled with the logged-in number and disabled, so only the
        // verification code can be entered.
        val phone = change.findViewById<EditText>(R.id.et_phone_account)
        assertEquals("13800000001", phone.text.toString())
        assertFalse(phone.isEnabled)
        // requestCode fetches a valid code for that phone from the backend.
        change.type(R.id.et_verify_code, change.requestCode(backend, "13800000001"))
        change.click(R.id.btn_next_to)
        change.type(R.id.et_password, "changed88")
        // Going back from the password step returns to the phone step and clears the typed
        // password, as the next two asserts show.
        change.onBackPressed()
        assertEquals(View.VISIBLE, change.findViewById<View>(R.id.cl_phone).visibility)
        assertEquals("", change.findViewById<EditText>(R.id.et_password).text.toString())
        // The code step has to be passed again before the real change.
        change.click(R.id.btn_next_to)
        change.type(R.id.et_password, "changed88")
        change.type(R.id.et_password_two, "changed88")
        assertEquals("密码修改成功", toastOf { change.click(R.id.btn_sure) })
        // The backend keeps the SHA-1 of the password, so the expected value goes through the same
        // hash.
        assertEquals(backend.sha1("changed88"), backend.userByPhone("13800000001")!!["password"])
        // The screen after the change is the login screen, and the new password logs in.
        assertTrue((next(change) as LoginActivity).logIn("13800000001", "changed88") is HomeActivity)
    }

    @Test
    fun changedPhoneIsTheNewLogin() {
        val account = openAccountScreen()
        account.click(R.id.stv_change_phone)
        val change = next(account) as ChangePhoneActivity
        val phone = change.findViewById<EditText>(R.id.et_phone)
        assertFalse(phone.isEnabled)
        change.type(R.id.et_password, "abc12346")
        // A wrong current password is refused before the new-phone step.
        assertEquals("密码错误", toastOf { change.click(R.id.btn_next) })
        change.type(R.id.et_password, "abc12345")
        change.click(R.id.btn_next)
        // The hint switching to the new-phone prompt marks the second step.
        waitFor { phone.hint == "请输入新手机号" }
        change.type(R.id.et_phone, "13900000009")
        change.type(R.id.et_verify_code, change.requestCode(backend, "13900000009"))
        change.click(R.id.btn_next)
        val login = next(change) as LoginActivity
        // The backend user u1 now holds the new phone, and the unchanged password logs in with it.
        assertEquals("13900000009", backend.user("u1")!!["phone"])
        assertTrue(login.logIn("13900000009", "abc12345") is HomeActivity)
    }

    @Test
    fun cancellingTheAccountIsAppliedForAndLogsOut() {
        val account = openAccountScreen()
        account.click(R.id.stv_cancel_account)
        val dialog = latestDialog()
        assertTrue("注销账号需要审核通过后生效，是否现在提交注销账号申请？" in dialog.texts())
        // Confirming shows the submission toast and leads to the login screen.
        assertEquals("注销申请已提交，审核通过后生效", toastOf { dialog.tap("是") })
        assertTrue(next(account) is LoginActivity)
        // The backend marks the application with cancelApplied "1", and the local token is
        // cleared.
        assertEquals("1", backend.user("u1")!!["cancelApplied"])
        assertEquals("", UserLocalStorage.token)
    }

    @Test
    fun logoutUnbindsPushAndClearsTheUser() {
        val account = openAccountScreen()
        // The screen shows a label starting with "Version ".
        assertTrue(account.visibleTexts().any { it.startsWith("Version ") })
        account.click(R.id.rb_logout)
        settle(2500) // logout waits 2 s for the stored waybills' platform pause
        assertTrue(next(account) is LoginActivity)
        // The push token removal call is recorded for user u1.
        assertTrue(backend.calls.any { it.path.endsWith("/driver/device-token/remove") && it.userId == "u1" })
        assertEquals("", UserLocalStorage.token)
        // Token, user id and phone are all cleared to empty strings.
        assertEquals("", UserLocalStorage.userId)
        assertEquals("", UserLocalStorage.phone)
    }

}
