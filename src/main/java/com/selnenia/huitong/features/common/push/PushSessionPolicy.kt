/*
 * Binding a push token requires all three identifiers to contain non-blank text.
 */
package com.selnenia.huitong.features.common.push

internal fun canBindPushToken(
  token: String,
  userId: String,
  registrationId: String
): Boolean = token.isNotBlank() && userId.isNotBlank() && registrationId.isNotBlank()
