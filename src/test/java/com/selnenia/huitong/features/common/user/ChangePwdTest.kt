/*
 * Follows a password reset from the login screen. The user gives a phone and the SMS code the
 * backend sent, then a new password that must pass a length check and a matching repeat.
 * Afterwards the old password is refused and the new one logs in. The same backend serves every
 * step, so the reset has to change what it stores for the user.
 */
package com.selnenia.huitong.features.common.user

import android.view.View
import com.selnenia.huitong.R
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.ui.ChangePwdActivity
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.idle
import com.selnenia.huitong.next
import com.selnenia.huitong.stopWhenQuiet
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import com.selnenia.huitong.visibleTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendStandIn

/** A8: resetting a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner::class)
class ChangePwdTest {
    private val backend = BackendStandIn().start()

    @After fun stop() = backend.stopWhenQuiet()

    @Test
    fun aResetPasswordReplacesTheOldOne() {
        val login = startAtLogin()
        login.click(R.id.tv_forgot_password)
        val reset = next(login) as ChangePwdActivity
        assertTrue("忘记密码" in reset.visibleTexts())
        reset.type(R.id.et_phone_account, "13800000001")
        reset.type(R.id.et_verify_code, reset.requestCode(backend, "13800000001"))
        // Passing the code step swaps the phone section for the password section on the same
        // screen.
        reset.click(R.id.btn_next_to)
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.cl_password).visibility)
        assertEquals(View.GONE, reset.findViewById<View>(R.id.cl_phone).visibility)
        // Seven characters, one short of the eight the message asks for.
        reset.type(R.id.et_password, "newpas9")
        reset.type(R.id.et_password_two, "newpas9")
        assertEquals("密码须为8-20位字母或数字", toastOf { reset.click(R.id.btn_sure) })
        // The password is now valid, but the repeat still holds the old text, so a mismatch is
        // reported.
        reset.type(R.id.et_password, "newpass99")
        assertEquals("两次输入的密码不一致", toastOf { reset.click(R.id.btn_sure) })
        reset.type(R.id.et_password_two, "newpass99")
        assertEquals("密码修改成功", toastOf { reset.click(R.id.btn_sure) })

        val again = next(reset) as LoginActivity
        again.type(R.id.et_phone_account, "13800000001")
        again.type(R.id.et_password, "abc12345")
        // A plain click, not tickAgreement, so this relies on the new login screen starting
        // unticked.
        again.click(R.id.cb_protocol)
        assertEquals("密码错误", toastOf { again.click(R.id.btn_login) })
        // Lets the login button's error state end, about 1.6 seconds, before logIn types again.
        idle(1600)
        assertTrue(again.logIn("13800000001", "newpass99") is HomeActivity)
    }
}
