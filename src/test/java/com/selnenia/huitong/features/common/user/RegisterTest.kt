/*
 * Registers a new phone through RegisterActivity and refuses one the backend already holds. The
 * first test meets the form's checks in order: password format, then the agreement. It checks that
 * the backend stored the password's sha1 rather than the text, and that the new account can log
 * in. The second checks that the code button refuses a registered phone before any code is sent.
 */
package com.selnenia.huitong.features.common.user

import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.RegisterActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import com.selnenia.huitong.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

/** A7: registering from the login screen. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    private fun openRegister(): RegisterActivity {
        val login = startAtLogin()
        login.click(R.id.tv_sign_up)
        return next(login) as RegisterActivity
    }

    @Test
    fun theNewUserCanLogIn() {
        val register = openRegister()
        register.type(R.id.et_phone_account, "13900000002")
        register.type(R.id.et_verify_code, register.requestCode(backend, "13900000002"))
        // Eight characters, but the underscore breaks the letters-or-digits rule.
        register.type(R.id.et_password, "abc_1234")
        assertEquals("密码须为8-20位字母或数字", toastOf { register.click(R.id.btn_register) })
        register.type(R.id.et_password, "newpass88")
        // The password now passes, so the unticked agreement is the next check.
        assertEquals("请先阅读并同意相关协议", toastOf { register.click(R.id.btn_register) })
        register.click(R.id.cb_protocol)
        assertEquals("注册成功", toastOf { register.click(R.id.btn_register) })
        // The backend stores the sha1 of the password.
        assertEquals(backend.sha1("newpass88"), backend.userByPhone("13900000002")!!["password"])

        val login = next(register) as LoginActivity
        assertTrue(login.logIn("13900000002", "newpass88") is HomeActivity)
    }

    @Test
    fun aRegisteredPhoneIsRefused() {
        val register = openRegister()
        val codeButton = register.findViewById<TextView>(R.id.btn_count_down)
        // The button's label before any click, to tell later when it shows it again.
        val label = codeButton.text.toString()
        register.type(R.id.et_phone_account, "13800000001")
        assertEquals("该手机号已注册", toastOf { register.click(R.id.btn_count_down) })
        // Waits until the label matches the one read before the click.
        waitFor { codeButton.text.toString() == label }
        // No code was sent for the refused phone.
        assertTrue(backend.smsCodes.isEmpty())
    }
}
