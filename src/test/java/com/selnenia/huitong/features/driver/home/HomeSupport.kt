package com.selnenia.huitong.features.driver.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.common.user.ui.SplashScreenActivity
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.launch
import com.selnenia.huitong.next
import com.selnenia.huitong.waitFor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** The phone of the seeded driver (张三, fully authenticated, vehicles 晋A12345 and 晋A67890). */
const val DRIVER_PHONE = "13800000001"

/**
 * Logs [phone] in the way LoginViewModel stores a successful /login (userId, a token the stand-in issued, phone), after
 * the guide and the policy were passed, then starts the launcher: the splash auto-logs in and opens Home.
 */
fun openHome(backend: BackendStandIn, phone: String = DRIVER_PHONE): HomeActivity {
    val user = backend.userByPhone(phone)!!
    UserLocalStorage.onboardingPage = true
    UserLocalStorage.agreedPolicy = true
    UserLocalStorage.userId = user["userId"]!!
    UserLocalStorage.token = backend.issueToken(user)
    UserLocalStorage.phone = phone
    val splash = launch(Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java), visible = false)
    return next(splash) as HomeActivity
}

/** Registers a new driver through the stand-in's sign-up endpoints (SMS code, /user/register); returns the phone. */
fun registerDriver(backend: BackendStandIn, phone: String = "13900000009"): String {
    post("/sendSmsVerifyCode", "phoneNo" to phone, "type" to "1")
    post("/user/register", "phoneNo" to phone, "password" to backend.sha1("abc12345"), "verifyCode" to backend.smsCodes[phone]!!)
    return phone
}

private fun post(path: String, vararg fields: Pair<String, String>) {
    val c = URL(BuildConfig.BASE_URL + "/app/driv" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { out -> out.write(fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray()) }
    check("\"status\":0" in c.inputStream.readBytes().decodeToString()) { "$path failed" }
}

/** Taps the tab, row or button that shows [text] (the view itself or the nearest clickable view holding it). */
fun Activity.tap(text: String) = window.decorView.tap(text)

fun View.tap(text: String) {
    var v: View? = findText(this, text) ?: throw AssertionError("no \"$text\" on screen")
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
}

private fun findText(v: View, text: String): View? {
    if (!v.isShown) return null
    if (v is TextView && v.text.toString() == text) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
    return null
}

/** Whether a toast with [text] was shown. */
fun toasted(text: String) = ShadowToast.showedToast(text)

/** The dialog in front (MaterialDialog, the picker's choice list, the update dialog). */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** A small PNG photo of a document; [marker] (in a tEXt chunk) is what the OCR service reads off it (seed.json "ocrImages"). */
fun documentPhoto(marker: String): File {
    fun int(v: Long) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
    fun chunk(type: String, data: ByteArray): ByteArray {
        val t = type.toByteArray()
        return int(data.size.toLong()) + t + data + int(CRC32().apply { update(t); update(data) }.value)
    }
    val (w, h) = 16 to 10
    // rows of light-blue RGB pixels, each row led by filter byte 0
    val pixels = ByteArray(h * (1 + w * 3)) { i -> if (i % (1 + w * 3) == 0) 0 else byteArrayOf(200.toByte(), 220.toByte(), 240.toByte())[(i % (1 + w * 3) - 1) % 3] }
    val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) +
        chunk("IHDR", int(w.toLong()) + int(h.toLong()) + byteArrayOf(8, 2, 0, 0, 0)) +
        chunk("IDAT", ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(pixels) } }.toByteArray()) +
        chunk("tEXt", "Comment".toByteArray() + 0 + marker.toByteArray()) +
        chunk("IEND", ByteArray(0))
    return File.createTempFile("photo", ".png").apply { writeBytes(png); deleteOnExit() }
}

/**
 * Answers the picker that tapping an upload area opened: chooses "从相册选择" in its dialog and returns [photo] from the
 * system photo picker, then waits until the picked (compressed) photo has been handed to the screen.
 */
fun Activity.pickPhoto(photo: File, backend: BackendStandIn? = null, endpoint: String? = null) {
    val dialog = latestDialog() as androidx.appcompat.app.AlertDialog
    val list = dialog.listView
    list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
    var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitFor { shadowOf(this).nextStartedActivityForResult?.also { request = it } != null }
    shadowOf(this).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    if (backend != null && endpoint != null) {
        val before = backend.count(endpoint)
        waitFor { backend.count(endpoint) > before }
    }
}

/** How many calls of [path] the stand-in has answered (read from a copy: the server thread appends). */
fun BackendStandIn.count(path: String) = calls.toTypedArray().count { it.path.endsWith(path) }

/** The last call of [path]. */
fun BackendStandIn.last(path: String) = calls.toTypedArray().last { it.path.endsWith(path) }

/** The view [id] of the first fragment of type [T] that [this] holds. */
inline fun <reified T : androidx.fragment.app.Fragment> Activity.inFragment(id: Int): View =
    (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is T }.requireView().findViewById(id)

/** The text of the TextView [id] in [root]. */
fun View.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

/** The dialog's button (or row) showing [text] is tapped. */
fun Dialog.tap(text: String) = window!!.decorView.tap(text)

/** The texts shown by the dialog in front. */
fun Dialog.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window!!.decorView)
    return out
}

/** Taps the auth bar of the Mine tab (shown), the way a driver starts identity authentication; returns the screen it opens. */
fun HomeActivity.openFromAuthBar(): Activity {
    inFragment<com.selnenia.huitong.features.driver.mine.ui.MineFragment>(com.selnenia.huitong.R.id.cl_auth).performClick()
    return next(this)
}
