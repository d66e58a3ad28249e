// Stands in for Longan (com.dylanc.longan.activityresult): start-activity-for-result launchers.
package com.dylanc.longan.activityresult

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.dylanc.longan.topActivity

fun ActivityResultCaller.registerForStartActivityResult(
    callback: ActivityResultCallback<ActivityResult>
): ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)

/** Launches [T] (from the top activity) with [pairs] as extras. */
inline fun <reified T : Activity> ActivityResultLauncher<Intent>.launch(vararg pairs: Pair<String, Any?>) =
    launch(Intent(topActivity, T::class.java).putExtras(bundleOf(*pairs)))
