/*
 * Login modes, each with a string value equal to its constant name.
 */
package com.selnenia.huitong.features.common.user.vm

enum class LoginType(val value: String) {
    PASSWORD("PASSWORD"),
    SMS("SMS")
}
