package com.selnenia.huitong.features.common.user

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.LoginActivity
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn
import java.time.Duration

/**
 * Guide and policy already seen (a returning user) and location granted (Home reports the position of a
 * waybill in transit); then the launcher: the splash routes to the next screen.
 */
fun startFromLauncher(): Activity {
    UserLocalStorage.onboardingPage = true
    UserLocalStorage.agreedPolicy = true
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    return next(launch(Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java), visible = false))
}

fun startAtLogin(): LoginActivity = startFromLauncher() as LoginActivity

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Ticks the agreement box unless it is ticked. */
fun Activity.tickAgreement() { if (!findViewById<CheckBox>(R.id.cb_protocol).isChecked) click(R.id.cb_protocol) }

/** Moves the main looper's clock on by [millis] (delays and timed states run out). */
fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Does [action], waits for the toast that follows and returns its text. */
fun toastOf(action: () -> Unit): String {
    val before = ShadowToast.shownToastCount()
    action()
    waitFor { ShadowToast.shownToastCount() > before }
    return ShadowToast.getTextOfLatestToast()
}

/** Clicks the link of [label] inside the text of [id]. */
fun Activity.clickLink(id: Int, label: String) {
    val view = findViewById<TextView>(id)
    val text = view.text as Spanned
    text.getSpans(text.indexOf(label), text.indexOf(label) + 1, ClickableSpan::class.java).single().onClick(view)
}

/** The texts under [this] view. */
fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

/** Clicks the view in [root] that shows [label] (or the view around it that takes the click). */
fun clickText(root: View, label: String) {
    fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var view: View = find(root) ?: throw AssertionError("no $label")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}

/** Types phone and password, ticks the agreement and logs in; returns the screen it opens. */
fun LoginActivity.logIn(phone: String, password: String): Activity {
    type(R.id.et_phone_account, phone)
    type(R.id.et_password, password)
    tickAgreement()
    assertEquals("登录成功", toastOf { click(R.id.btn_login) })
    return next(this)
}

/** Asks for a code with the screen's code button; returns the code the backend sent to [phone]. */
fun Activity.requestCode(backend: BackendStandIn, phone: String): String {
    assertEquals("验证码已发送", toastOf { click(R.id.btn_count_down) })
    return backend.smsCodes[phone]!!
}

/**
 * Stops the backend once the app has made no call for half a second: a call still on its way when the
 * test ends would run in the next test's application.
 */
fun BackendStandIn.stopWhenQuiet() {
    var seen = -1
    var since = 0L
    runCatching {
        waitFor {
            if (calls.size != seen) { seen = calls.size; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since > 500
        }
    }
    stop()
}
