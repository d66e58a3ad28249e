/*
 * Test helpers for driver sign-up and photo uploads. registerDriver talks to the backend directly
 * over HTTP through post, outside the app. documentPhoto writes a tiny valid PNG whose tEXt chunk
 * carries a marker for the OCR service to read back. pickPhoto answers the app's upload picker by
 * choosing the album entry and feeding the file back as the picker's result, and it can also wait
 * for the upload request. openFromAuthBar taps Mine's auth bar and returns the activity that
 * opens.
 */
package com.selnenia.huitong.features.driver.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.selnenia.huitong.BuildConfig
import com.selnenia.huitong.R
import com.selnenia.huitong.count
import com.selnenia.huitong.features.driver.home.ui.HomeActivity
import com.selnenia.huitong.features.driver.mine.ui.MineFragment
import com.selnenia.huitong.inFragment
import com.selnenia.huitong.latestDialog
import com.selnenia.huitong.next
import com.selnenia.huitong.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import server.BackendStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/** Registers a new driver through the stand-in's sign-up endpoints (SMS code, /user/register); returns the phone. */
fun registerDriver(backend: BackendStandIn, phone: String = "13900000009"): String {
    // Requesting the SMS code first makes the backend record it in smsCodes, which the register
    // call reads. The !! fails if no code was recorded.
    post("/sendSmsVerifyCode", "phoneNo" to phone, "type" to "1")
    // The password is sent already hashed with the backend's sha1.
    post("/user/register", "phoneNo" to phone, "password" to backend.sha1("abc12345"), "verifyCode" to backend.smsCodes[phone]!!)
    return phone
}

/**
 * Posts a form to BuildConfig.BASE_URL + "/app/driv" + path. Only the values are URL-encoded; the
 * keys are sent as written.
 */
private fun post(path: String, vararg fields: Pair<String, String>) {
    val c = URL(BuildConfig.BASE_URL + "/app/driv" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { out -> out.write(fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }.toByteArray()) }
    // Throws IllegalStateException "<path> failed" unless the reply contains "status":0. An HTTP
    // error status already makes inputStream throw an IOException.
    check("\"status\":0" in c.inputStream.readBytes().decodeToString()) { "$path failed" }
}

/** A small PNG photo of a document; [marker] (in a tEXt chunk) is what the OCR service reads off it (seed.json "ocrImages"). */
fun documentPhoto(marker: String): File {
    // Writes the four low bytes of v, most significant first, as PNG lengths and CRCs require.
    fun int(v: Long) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
    // Each chunk is laid out as length, type, data, then a CRC32 computed over the type and data
    // only, as the PNG format requires.
    fun chunk(type: String, data: ByteArray): ByteArray {
        val t = type.toByteArray()
        return int(data.size.toLong()) + t + data + int(CRC32().apply { update(t); update(data) }.value)
    }
    val (w, h) = 16 to 10
    // rows of light-blue RGB pixels, each row led by filter byte 0
    val pixels = ByteArray(h * (1 + w * 3)) { i -> if (i % (1 + w * 3) == 0) 0 else byteArrayOf(200.toByte(), 220.toByte(), 240.toByte())[(i % (1 + w * 3) - 1) % 3] }
    // Width 16 and height 10 go into IHDR with bit depth 8 and colour type 2 (RGB). The tEXt data
    // is the keyword "Comment", a zero byte, and then the marker.
    val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) +
        chunk("IHDR", int(w.toLong()) + int(h.toLong()) + byteArrayOf(8, 2, 0, 0, 0)) +
        chunk("IDAT", ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(pixels) } }.toByteArray()) +
        chunk("tEXt", "Comment".toByteArray() + 0 + marker.toByteArray()) +
        chunk("IEND", ByteArray(0))
    // The temporary file is deleted when the JVM exits, not at the end of the test.
    return File.createTempFile("photo", ".png").apply { writeBytes(png); deleteOnExit() }
}

/**
 * Answers the picker that tapping an upload area opened: chooses "从相册选择" in its dialog and returns [photo] from the
 * system photo picker, then waits until the picked (compressed) photo has been handed to the screen.
 */
fun Activity.pickPhoto(photo: File, backend: BackendStandIn? = null, endpoint: String? = null) {
    // The cast throws if the newest dialog isn't an AlertDialog.
    val dialog = latestDialog() as AlertDialog
    val list = dialog.listView
    // Item 1 of the picker list is the 从相册选择 entry.
    list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
    var request: ShadowActivity.IntentForResult? = null
    // Polls until the app has launched the picker for a result, and keeps that request so its
    // intent can be answered.
    waitFor { shadowOf(this).nextStartedActivityForResult?.also { request = it } != null }
    // Answers that request with RESULT_OK and the photo's file URI, as a system picker would.
    shadowOf(this).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    // Only when both a backend and an endpoint are given does it also wait until that endpoint's
    // count rises above its earlier value, meaning the photo was sent.
    if (backend != null && endpoint != null) {
        val before = backend.count(endpoint)
        waitFor { backend.count(endpoint) > before }
    }
}

/** Taps the auth bar of the Mine tab (shown), the way a driver starts identity authentication; returns the screen it opens. */
fun HomeActivity.openFromAuthBar(): Activity {
    // The Mine tab must already be shown, or inFragment can't find cl_auth.
    inFragment<MineFragment>(R.id.cl_auth).performClick()
    return next(this)
}
