/*
 * Test helpers that play the parts outside the app in push tests: the push service, which calls
 * PushReceiver's callbacks with the app context; the user, who opts in, taps a notification or
 * answers a permission dialog; and Android, which delivers a new intent or a permission result.
 * JPushInterface keeps its state in an object, so resetPushSdk has to run before each test.
 * answerPermissionRequest feeds its answer through Activity's own result dispatch, so the
 * activity's normal permission callback handles it.
 */
package com.selnenia.huitong.library.push

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.platform.app.InstrumentationRegistry
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import com.selnenia.huitong.app
import com.selnenia.huitong.features.common.push.data.PushPermissionStorage
import com.selnenia.huitong.waitFor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Clears what the push SDK stand-in recorded (an object: it outlives a test). */
fun resetPushSdk() = JPushInterface.run { initialized = false; stopped = false; alias = null; aliasSequence = 0 }

/** What E13 leaves behind: the user switched push on and Android shows notifications. */
fun optInToPush() {
    PushPermissionStorage.userEnabledNotifications = true
    // The grant is made on the application through Robolectric's shadow, so every permission check
    // in the app sees it.
    shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
}

/** The push service hands the app its registration id. */
fun pushServiceRegisters(registrationId: String) = PushReceiver().onRegister(app, registrationId)

/** The user taps a notification whose extras are [extras]. */
fun tapNotification(extras: String) = PushReceiver().onNotifyMessageOpened(app, NotificationMessage(extras))

/** Android hands [intent] to the running [activity] (a SINGLE_TOP start of an activity on top). */
fun deliverNewIntent(activity: Activity, intent: Intent) =
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)

/**
 * Waits for the permission request [activity] makes after [previous] and answers it as the user does; the answer comes
 * back the way Android sends it (which also ends the request, so the activity may ask again).
 */
fun answerPermissionRequest(activity: Activity, grant: Boolean, previous: ShadowActivity.PermissionsRequest? = null): ShadowActivity.PermissionsRequest {
    var request: ShadowActivity.PermissionsRequest? = null
    // Polls the activity's last request and skips the one passed as previous, compared by
    // identity, so a repeated request is told apart from the one already answered; the match is
    // captured in request.
    waitFor { shadowOf(activity).lastRequestedPermission?.takeIf { it !== previous }?.also { request = it } != null }
    val r = request!!
    // Only a grant changes the app's permission state; a denial leaves it as it was.
    if (grant) shadowOf(app).grantPermissions(*r.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // Builds the result in the form Android's permission dialog returns: the requested names and
    // one result per name, all the same here, so two names denied give two PERMISSION_DENIED
    // entries.
    val answer = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, r.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(r.requestedPermissions.size) { result })
    // dispatchActivityResult is a hidden Activity method, reached by reflection. A who string
    // starting with "@android:requestPermissions:" makes Activity route the result to
    // onRequestPermissionsResult and mark the pending request finished.
    Activity::class.java.getDeclaredMethod("dispatchActivityResult", String::class.java, Int::class.java, Int::class.java,
        Intent::class.java, String::class.java).apply { isAccessible = true }
        .invoke(activity, "@android:requestPermissions:", r.requestCode, Activity.RESULT_OK, answer, "answer")
    waitFor { true }
    // The caller can pass this back as previous when it waits for the activity's next request.
    return r
}
