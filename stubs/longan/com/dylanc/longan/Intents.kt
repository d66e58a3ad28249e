// Stands in for Longan (com.dylanc.longan): intent extras and fragment arguments read through
// property delegates, results, and the browse and dial intents.
package com.dylanc.longan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The extra [name]; reading it when it is missing fails unless [T] is nullable. */
@Suppress("DEPRECATION")
inline fun <reified T> Activity.safeIntentExtras(name: String) = ReadOnlyProperty<Activity, T> { activity, _ ->
    val value = activity.intent.extras?.get(name)
    check(value != null || null is T) { "The intent extra \"$name\" is missing" }
    value as T
}

@Suppress("DEPRECATION")
inline fun <reified T> Activity.intentExtras(name: String, default: T) = ReadOnlyProperty<Activity, T> { activity, _ ->
    activity.intent.extras?.get(name) as? T ?: default
}

@Suppress("DEPRECATION")
inline fun <reified T> Fragment.safeArguments(name: String) = ReadOnlyProperty<Fragment, T> { fragment, _ ->
    val value = fragment.arguments?.get(name)
    check(value != null || null is T) { "The argument \"$name\" is missing" }
    value as T
}

@Suppress("DEPRECATION")
inline fun <reified T> Fragment.arguments(name: String, default: T) = ReadOnlyProperty<Fragment, T> { fragment, _ ->
    fragment.arguments?.get(name) as? T ?: default
}

fun <T : Fragment> T.withArguments(vararg pairs: Pair<String, Any?>): T = apply { arguments = bundleOf(*pairs) }

/** Sets RESULT_OK with [pairs] as extras and finishes. */
fun Activity.finishWithResult(vararg pairs: Pair<String, Any?>) {
    setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(*pairs)))
    finish()
}

/** Opens [url] in a browser; false when nothing can open it. */
fun browse(url: String): Boolean = startFromTop(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** Opens the dialer with [phoneNumber]; false when there is no dialer. */
fun dial(phoneNumber: String): Boolean = startFromTop(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))

private fun startFromTop(intent: Intent) = runCatching { topActivity.startActivity(intent) }.isSuccess
