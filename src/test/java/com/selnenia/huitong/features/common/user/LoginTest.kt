/*
 * Covers password login, SMS-code login, and a stored session the backend no longer accepts, each
 * starting from the splash with a fresh BackendStandIn. The tests check the login button's enabled
 * state against the input and that nothing is sent before the agreement is ticked. They also check
 * what UserLocalStorage holds afterwards, and that a failed or expired session leaves the token
 * empty.
 */
package com.selnenia.huitong.features.common.user

import android.view.View
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.idle
import com.selnenia.huitong.last
import com.selnenia.huitong.next
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn

/** A5, A6 and N3: logging in with a password or an SMS code, and a session the server no longer knows. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    @Test
    fun passwordLoginStoresTheSessionAndOpensHome() {
        val login = startAtLogin()
        val button = login.findViewById<TextView>(R.id.btn_login)
        // Ten digits, too short for a phone, so the button stays disabled even with a valid
        // password.
        login.type(R.id.et_phone_account, "1380000000")
        login.type(R.id.et_password, "abc12345")
        assertFalse(button.isEnabled)
        login.type(R.id.et_phone_account, "13800000001")
        // A blank password also keeps the button disabled.
        login.type(R.id.et_password, " ")
        assertFalse(button.isEnabled)
        login.type(R.id.et_password, "abc12345")
        assertTrue(button.isEnabled)
        // The agreement is unticked, so the click only toasts and no /login request is made.
        assertEquals("请先阅读并同意相关协议", toastOf { login.click(R.id.btn_login) })
        assertTrue(backend.calls.none { it.path.endsWith("/login") })

        assertTrue(login.logIn("13800000001", "abc12345") is HomeActivity)
        assertEquals("u1", UserLocalStorage.userId)
        assertEquals("13800000001", UserLocalStorage.phone)
        // The stored token must be the single one the backend issued.
        assertEquals(backend.tokens.keys.single(), UserLocalStorage.token)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndTheButtonsErrorState() {
        val login = startAtLogin()
        val button = login.findViewById<TextView>(R.id.btn_login)
        login.type(R.id.et_phone_account, "13800000001")
        login.type(R.id.et_password, "abc12346")
        login.click(R.id.cb_protocol)
        assertEquals("密码错误", toastOf { login.click(R.id.btn_login) })
        // During its error state the button shows no text; its label comes back after 1.6 seconds.
        assertEquals("", button.text.toString())
        idle(1600)
        assertEquals("登录", button.text.toString())
        // A refused login stores no token.
        assertEquals("", UserLocalStorage.token)
    }

    @Test
    fun smsLoginChecksTheCodeTheServerSent() {
        val login = startAtLogin()
        // Switching to SMS mode makes the same control offer the way back to password login.
        login.click(R.id.tv_login_type)
        assertEquals("密码登录", login.findViewById<TextView>(R.id.tv_login_type).text.toString())
        assertTrue(login.findViewById<View>(R.id.et_verify_code).isShown)
        assertFalse(login.findViewById<View>(R.id.et_password).isShown)
        // Seven digits, not a valid phone.
        login.type(R.id.et_phone_account, "1380000")
        // the code button is disabled for an invalid phone, and its click handler refuses one too
        assertFalse(login.findViewById<View>(R.id.btn_count_down).isEnabled)
        assertEquals("请输入正确的手机号", toastOf { login.click(R.id.btn_count_down) })
        assertTrue(backend.calls.none { it.path.endsWith("/sendSmsVerifyCode") })
        idle(1100)

        login.type(R.id.et_phone_account, "13800000001")
        login.type(R.id.et_verify_code, login.requestCode(backend, "13800000001"))
        login.click(R.id.cb_protocol)
        assertEquals("登录成功", toastOf { login.click(R.id.btn_login) })
        assertTrue(next(login) is HomeActivity)
        // The request's loginType shows the SMS path was taken.
        assertEquals("SMS", backend.last("/login").params["loginType"])
        assertEquals("u1", UserLocalStorage.userId)
    }

    @Test
    fun anExpiredSessionGoesBackToLogin() {
        // a session from before: the server no longer knows its token
        UserLocalStorage.userId = "u1"
        // A token this backend never issued.
        UserLocalStorage.token = "0123456789abcdef"
        val screen = startFromLauncher()
        // Starting the app with it ends on login with a toast, and both token and userId are
        // cleared.
        assertEquals("登录过期，请重新登录!", ShadowToast.getTextOfLatestToast())
        assertTrue(screen is LoginActivity)
        assertEquals("", UserLocalStorage.token)
        assertEquals("", UserLocalStorage.userId)
    }
}
