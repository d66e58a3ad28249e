/*
 * Shared steps for the account tests: bringing the app up from the splash as a returning user,
 * ticking the agreement, clicking a link inside styled text, logging in, and asking for an SMS
 * code. startFromLauncher sets the stored flags and permissions before splash() runs. startAtLogin
 * and logIn build on it, and requestCode reads the code from the BackendStandIn the calling test
 * started.
 */
package com.selnenia.huitong.features.common.user

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.app
import com.selnenia.huitong.click
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.next
import com.selnenia.huitong.splash
import com.selnenia.huitong.toastOf
import com.selnenia.huitong.type
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/**
 * Guide and policy already seen (a returning user) and location granted (Home reports the position of a
 * waybill in transit); then the launcher: the splash routes to the next screen.
 */
fun startFromLauncher(): Activity {
    // Both flags are set before the splash runs, because it reads them to choose the next screen;
    // with only onboardingPage set it shows the policy screen instead.
    UserLocalStorage.onboardingPage = true
    UserLocalStorage.agreedPolicy = true
    shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    return next(splash())
}

/**
 * The cast fails the test if the splash opens any screen other than LoginActivity.
 */
fun startAtLogin(): LoginActivity = startFromLauncher() as LoginActivity

/** Ticks the agreement box unless it is ticked. */
fun Activity.tickAgreement() { if (!findViewById<CheckBox>(R.id.cb_protocol).isChecked) click(R.id.cb_protocol) }

/** Clicks the link of [label] inside the text of [id]. */
fun Activity.clickLink(id: Int, label: String) {
    val view = findViewById<TextView>(id)
    // The cast fails if the text carries no spans.
    val text = view.text as Spanned
    // The one-character range at the label's start selects the span covering that label; single()
    // fails the test when none, or more than one, covers it.
    text.getSpans(text.indexOf(label), text.indexOf(label) + 1, ClickableSpan::class.java).single().onClick(view)
}

/** Types phone and password, ticks the agreement and logs in; returns the screen it opens. */
fun LoginActivity.logIn(phone: String, password: String): Activity {
    type(R.id.et_phone_account, phone)
    type(R.id.et_password, password)
    tickAgreement()
    // Asserting the success toast first makes a failed login stop here, not later at a cast in the
    // caller.
    assertEquals("登录成功", toastOf { click(R.id.btn_login) })
    return next(this)
}

/** Asks for a code with the screen's code button; returns the code the backend sent to [phone]. */
fun Activity.requestCode(backend: BackendStandIn, phone: String): String {
    assertEquals("验证码已发送", toastOf { click(R.id.btn_count_down) })
    // The !! fails the test if the backend recorded no code for that phone.
    return backend.smsCodes[phone]!!
}
