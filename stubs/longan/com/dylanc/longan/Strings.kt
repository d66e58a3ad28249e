// Stands in for Longan (com.dylanc.longan): string checks and the SHA-1 digest.
package com.dylanc.longan

import android.webkit.URLUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.security.MessageDigest

/** A mainland mobile number: 11 digits starting with 1 and then 3 to 9. */
fun CharSequence.isPhone(): Boolean = Regex("^1[3-9]\\d{9}$").matches(this)

/** Whether this parses as a JSON object or array. */
fun String.isJson(): Boolean = try {
    if (trim().startsWith("[")) JSONArray(this) else JSONObject(this)
    true
} catch (e: JSONException) {
    false
}

/** An http or https URL. */
fun String.isWebUrl(): Boolean = URLUtil.isNetworkUrl(this)

/** The SHA-1 digest of the UTF-8 bytes, as lowercase hex. */
fun String.encryptSHA1(): String =
    MessageDigest.getInstance("SHA-1").digest(toByteArray()).joinToString("") { "%02x".format(it) }
