/*
 * Pure boolean gates decide whether push may be enabled or activated by combining policy consent,
 * the user's own setting and the system notification state read from Android. The system state
 * needs both the runtime permission, where one exists, and the app-level notification switch.
 */
package com.selnenia.huitong.features.common.push

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

internal fun areSystemNotificationsEnabled(context: Context): Boolean {
  // Before Android 13 there is no runtime notification permission, so it counts as granted.
  val runtimePermissionGranted =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
      ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.POST_NOTIFICATIONS
      ) == PackageManager.PERMISSION_GRANTED
  return runtimePermissionGranted &&
    NotificationManagerCompat.from(context).areNotificationsEnabled()
}

internal fun canActivatePush(
  agreedPolicy: Boolean,
  userEnabledNotifications: Boolean,
  systemNotificationsEnabled: Boolean
): Boolean = agreedPolicy && userEnabledNotifications && systemNotificationsEnabled

internal fun canEnablePush(
  agreedPolicy: Boolean,
  systemNotificationsEnabled: Boolean
): Boolean = agreedPolicy && systemNotificationsEnabled

internal fun isPushMasterEnabled(
  serverPushEnabled: Boolean,
  localPushEnabled: Boolean
): Boolean = serverPushEnabled && localPushEnabled

/**
 * Returns false for programmatic updates, so only user-driven changes are dispatched.
 */
internal fun shouldDispatchPushMasterToggle(isProgrammaticUpdate: Boolean): Boolean =
  !isProgrammaticUpdate
